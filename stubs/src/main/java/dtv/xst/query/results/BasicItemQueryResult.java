// Host stand-in: BasicItemQueryResult, a row of an item search.
package dtv.xst.query.results;

import java.math.BigDecimal;

public class BasicItemQueryResult {
  public BasicItemQueryResult() {}
  private String itemId_;
  private String description_;
  private BigDecimal currentShelfPrice_;
  public String getItemId() { return itemId_; }
  public void setItemId(String arg) { itemId_ = arg; }
  public String getDescription() { return description_; }
  public void setDescription(String arg) { description_ = arg; }
  public BigDecimal getCurrentShelfPrice() { return currentShelfPrice_; }
  public void setCurrentShelfPrice(BigDecimal arg) { currentShelfPrice_ = arg; }
}
