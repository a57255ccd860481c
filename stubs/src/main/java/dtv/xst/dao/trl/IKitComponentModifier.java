// Host stand-in: IKitComponentModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IKitComponentModifier {
  Object getBusinessDate();
  Object getComponentItemDesc();
  Object getComponentItemId();
  Object getDisplayOrder();
  Object getKitComponent();
  Object getOrganizationId();
  Object getParentLine();
  Object getQuantity();
  Object getRetailLocationId();
  Object getRetailTransactionLineItemSequence();
  Object getTransactionSequence();
  Object getWorkstationId();
  void setBusinessDate(Object arg);
  void setComponentItemDesc(Object arg);
  void setComponentItemId(Object arg);
  void setDisplayOrder(Object arg);
  void setKitComponent(Object arg);
  void setOrganizationId(Object arg);
  void setParentLine(Object arg);
  void setQuantity(Object arg);
  void setRetailLocationId(Object arg);
  void setRetailTransactionLineItemSequence(Object arg);
  void setTransactionSequence(Object arg);
  void setWorkstationId(Object arg);
}
