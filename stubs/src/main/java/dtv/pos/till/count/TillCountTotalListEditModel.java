// Host stand-in: TillCountTotalListEditModel, the totals list of the count item shown.
package dtv.pos.till.count;

public class TillCountTotalListEditModel {
  private final CountSummaryItem countSummaryItem_;

  public TillCountTotalListEditModel(CountSummaryItem argItem) {
    countSummaryItem_ = argItem;
  }

  public CountSummaryItem getCountSummaryItem() { return countSummaryItem_; }
  public void updateListItems() {}
}
