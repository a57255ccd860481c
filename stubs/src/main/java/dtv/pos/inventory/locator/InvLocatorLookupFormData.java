// Host stand-in: InvLocatorLookupFormData, the inventory locator's criteria form.
package dtv.pos.inventory.locator;

import java.math.BigDecimal;

import dtv.pos.framework.form.BasicEditModel;
import dtv.xst.dao.com.CodeValueId;

/** Item id, part number, distance (a code of the distance list, a number as text) and minimum quantity. */
public class InvLocatorLookupFormData extends BasicEditModel {
  private String itemId_;
  private String partNumber_;
  private CodeValueId distance_ = new CodeValueId();
  private BigDecimal minQuantity_;

  public InvLocatorLookupFormData() {
    addField("itemId", String.class);
    addField("partNumber", String.class);
    addField("distance", CodeValueId.class);
    addField("minQuantity", BigDecimal.class);
    distance_.setCategory("INVENTORY_LOCATOR_DISTANCE");
  }

  public String getItemId() { return itemId_; }
  public void setItemId(String arg) { itemId_ = arg; }
  public String getPartNumber() { return partNumber_; }
  public void setPartNumber(String arg) { partNumber_ = arg; }
  public CodeValueId getDistance() { return distance_; }
  public BigDecimal getMinQuantity() { return minQuantity_; }
  public void setMinQuantity(BigDecimal arg) { minQuantity_ = arg; }

  /** The distance chosen: a code of the distance list. */
  public void setDistance(Object arg) {
    if (arg instanceof CodeValueId) {
      distance_ = (CodeValueId) arg;
    }
    else {
      distance_.setCode(arg == null ? null : arg.toString());
    }
  }
}
