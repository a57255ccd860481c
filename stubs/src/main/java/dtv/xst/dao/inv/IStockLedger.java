// Host stand-in: IStockLedger, declared as the project's code uses it.
package dtv.xst.dao.inv;

import java.math.BigDecimal;

public interface IStockLedger {
  String getItemId();
  void setItemId(String arg);
  long getRetailLocationId();
  void setRetailLocationId(long arg);
  String getInvLocationId();
  void setInvLocationId(String arg);
  String getBucketId();
  void setBucketId(String arg);
  BigDecimal getUnitCount();
  void setUnitCount(BigDecimal bigDecimal);
}
