// Host stand-in: what a deal does to a price: answers the change (negative for a discount) of a price for a quantity.
package dtv.pricing2;

public abstract class DealAction implements java.io.Serializable {
  /**
   * @param argPrice unit price (item actions) or subtotal (transaction actions)
   * @param argQty quantity the action covers; argQtyOne is quantity one; argActionQty the quantity of one set
   */
  public abstract long apply(long argPrice, long argQty, long argQtyOne, Item<?> argItem, long argActionQty);
}
