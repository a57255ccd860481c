// Host stand-in: ILineItemAssociationTypeCode, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ILineItemAssociationTypeCode {
  void setCascadeQuantity(boolean arg);
}
