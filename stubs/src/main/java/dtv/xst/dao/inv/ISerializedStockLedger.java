// Host stand-in: ISerializedStockLedger, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface ISerializedStockLedger {
  String getItemId();
  void setItemId(String arg);
  long getRetailLocationId();
  void setRetailLocationId(long arg);
  String getSerialNumber();
  void setSerialNumber(String arg);
}
