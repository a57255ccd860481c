// Host stand-in: LineItemAssociationTypeCodeId, declared as the project's code uses it.
package dtv.xst.dao.trl;

import dtv.data2.access.AbstractObjectId;

public class LineItemAssociationTypeCodeId extends AbstractObjectId {
  public LineItemAssociationTypeCodeId() {}
  private String lineItemAssociationTypeCode_;
  public void setLineItemAssociationTypeCode(String arg) { lineItemAssociationTypeCode_ = arg; }
}
