// Host stand-in: ItemScanEvent, declared as the project's code uses it.
package dtv.hardware.events;

public class ItemScanEvent {
  public ItemScanEvent() {}
  private String itemId_;
  public String getItemId() { return itemId_; }
}
