// Host stand-in: ItemScanEvent, an item scanned (input INPUT_ITEM) with the scanned item id as its data.
package dtv.hardware.events;

import dtv.hardware.types.InputType;
import dtv.pos.framework.event.XstEvent;

public class ItemScanEvent extends XstEvent {
  public ItemScanEvent(String argItemId) {
    super(InputType.INPUT_ITEM, argItemId);
  }

  public String getItemId() {
    return getStringData();
  }
}
