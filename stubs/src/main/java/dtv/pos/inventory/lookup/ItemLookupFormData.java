// Host stand-in: ItemLookupFormData, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

public class ItemLookupFormData {
  public ItemLookupFormData() {}
}
