// Host stand-in: ItemStyleHelper, declared as the project's code uses it.
package dtv.pos.common;

public class ItemStyleHelper {
  public ItemStyleHelper() {}
  public boolean isValidStyle(Object arg) { return false; }
}
