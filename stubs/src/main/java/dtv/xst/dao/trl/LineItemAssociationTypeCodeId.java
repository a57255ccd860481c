// Host stand-in: LineItemAssociationTypeCodeId, declared as the project's code uses it.
package dtv.xst.dao.trl;

public class LineItemAssociationTypeCodeId {
  public LineItemAssociationTypeCodeId() {}
  private String lineItemAssociationTypeCode_;
  public void setLineItemAssociationTypeCode(String arg) { lineItemAssociationTypeCode_ = arg; }
}
