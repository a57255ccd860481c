// Host stand-in: IRetailTransLineItemProperty, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IRetailTransLineItemProperty {
  String getPropertyCode();
  void setPropertyCode(String arg);
  Object getStringValue();
}
