// Host stand-in: ItemId, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.AbstractObjectId;

public class ItemId extends AbstractObjectId {
  public ItemId() {}
  private String itemId_;
  public void setItemId(String arg) { itemId_ = arg; }
  public String getItemId() { return itemId_; }
}
