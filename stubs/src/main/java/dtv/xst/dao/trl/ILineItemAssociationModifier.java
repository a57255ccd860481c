// Host stand-in: ILineItemAssociationModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ILineItemAssociationModifier {
  void setLineItemAssociationTypeCode(Object arg);
  void setChildLineItem(ISaleReturnLineItem saleReturnLineItem);
  Object getLineItemAssociationTypeCode();
  ISaleReturnLineItem getChildLineItem();
}
