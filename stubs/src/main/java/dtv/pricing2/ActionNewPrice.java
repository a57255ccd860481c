// Host stand-in: a new price for each unit (item actions) or for the subtotal (transaction actions).
package dtv.pricing2;

public class ActionNewPrice extends DealAction {
  public final long newPrice;

  public ActionNewPrice(long argNewPrice) {
    newPrice = argNewPrice;
  }

  @Override
  public long apply(long argPrice, long argQty, long argQtyOne, Item<?> argItem, long argActionQty) {
    return (newPrice - argPrice) * argQty / argQtyOne;
  }
}
