// Host stand-in: Item, declared as the project's code uses it.
package dtv.pricing2;

public class Item<T> {
  public long[] fields;
  public Item() {}
}
