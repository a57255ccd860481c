// Host stand-in: ICustomerItemAccountModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ICustomerItemAccountModifier {
  Object getCustAccountCode();
  Object getCustAccountId();
  Object getItemAccountExtendedPrice();
  void setItemAccountExtendedPrice(Object arg);
}
