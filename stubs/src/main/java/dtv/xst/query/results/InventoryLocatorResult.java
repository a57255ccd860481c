// Host stand-in: InventoryLocatorResult, declared as the project's code uses it.
package dtv.xst.query.results;

import java.math.BigDecimal;

public class InventoryLocatorResult {
  public InventoryLocatorResult() {}
  private BigDecimal latitude_;
  private BigDecimal longitude_;
  private BigDecimal distance_;
  private long retailLocationId_;
  public BigDecimal getLatitude() { return latitude_; }
  public BigDecimal getLongitude() { return longitude_; }
  public void setDistance(BigDecimal bigDecimal) { distance_ = bigDecimal; }
  public long getRetailLocationId() { return retailLocationId_; }
}
