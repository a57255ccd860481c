// Host stand-in: ItemType, declared as the project's code uses it.
package dtv.pos.register.type;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class ItemType extends AbstractCodeEnum<ItemType> {
  public static final ItemType NOT_ON_FILE = new ItemType("NOT_ON_FILE");
  protected ItemType(String argName) {
    super(ItemType.class, argName);
  }
}
