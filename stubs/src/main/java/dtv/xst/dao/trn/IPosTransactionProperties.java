// Host stand-in: IPosTransactionProperties, declared as the project's code uses it.
package dtv.xst.dao.trn;

public interface IPosTransactionProperties {
  String getPropertyCode();
  void setPropertyCode(String arg);
}
