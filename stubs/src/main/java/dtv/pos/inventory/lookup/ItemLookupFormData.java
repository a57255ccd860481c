// Host stand-in: ItemLookupFormData, the item search's criteria form.
package dtv.pos.inventory.lookup;

import dtv.pos.framework.form.BasicEditModel;

/** Item id and description (a part of it). */
public class ItemLookupFormData extends BasicEditModel {
  private String itemId_;
  private String description_;

  public ItemLookupFormData() {
    addField("itemId", String.class);
    addField("description", String.class);
  }

  public String getItemId() { return itemId_; }
  public void setItemId(String arg) { itemId_ = arg; }
  public String getDescription() { return description_; }
  public void setDescription(String arg) { description_ = arg; }
}
