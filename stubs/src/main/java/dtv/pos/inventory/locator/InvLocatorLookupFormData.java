// Host stand-in: InvLocatorLookupFormData, declared as the project's code uses it.
package dtv.pos.inventory.locator;

import dtv.xst.dao.com.CodeValueId;

public class InvLocatorLookupFormData {
  public InvLocatorLookupFormData() {}
  private String itemId_;
  private Object partNumber_;
  private CodeValueId distance_;
  private Object minQuantity_;
  public String getItemId() { return itemId_; }
  public Object getPartNumber() { return partNumber_; }
  public CodeValueId getDistance() { return distance_; }
  public Object getMinQuantity() { return minQuantity_; }
}
