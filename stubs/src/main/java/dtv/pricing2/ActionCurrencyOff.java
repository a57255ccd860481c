// Host stand-in: an amount off each set of the action quantity (amountOff holds the change, so it is negative).
package dtv.pricing2;

public class ActionCurrencyOff extends DealAction {
  public final long amountOff;

  public ActionCurrencyOff(long argAmountOff) {
    amountOff = -Math.abs(argAmountOff);
  }

  @Override
  public long apply(long argPrice, long argQty, long argQtyOne, Item<?> argItem, long argActionQty) {
    long change = amountOff * argQty / Math.max(argActionQty, 1);
    return Math.max(change, -(argPrice * Math.abs(argQty) / argQtyOne));
  }
}
