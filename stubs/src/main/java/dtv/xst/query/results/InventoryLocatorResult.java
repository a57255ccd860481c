// Host stand-in: InventoryLocatorResult, a row of the inventory locator: a store holding the item.
package dtv.xst.query.results;

import java.math.BigDecimal;

public class InventoryLocatorResult {
  public InventoryLocatorResult() {}
  private long retailLocationId_;
  private String storeName_;
  private String itemId_;
  private BigDecimal quantity_;
  private BigDecimal latitude_;
  private BigDecimal longitude_;
  private BigDecimal distance_;
  public long getRetailLocationId() { return retailLocationId_; }
  public void setRetailLocationId(long arg) { retailLocationId_ = arg; }
  public String getStoreName() { return storeName_; }
  public void setStoreName(String arg) { storeName_ = arg; }
  public String getItemId() { return itemId_; }
  public void setItemId(String arg) { itemId_ = arg; }
  public BigDecimal getQuantity() { return quantity_; }
  public void setQuantity(BigDecimal arg) { quantity_ = arg; }
  public BigDecimal getLatitude() { return latitude_; }
  public void setLatitude(BigDecimal arg) { latitude_ = arg; }
  public BigDecimal getLongitude() { return longitude_; }
  public void setLongitude(BigDecimal arg) { longitude_ = arg; }
  public BigDecimal getDistance() { return distance_; }
  public void setDistance(BigDecimal bigDecimal) { distance_ = bigDecimal; }
}
