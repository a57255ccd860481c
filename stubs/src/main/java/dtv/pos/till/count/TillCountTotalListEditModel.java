// Host stand-in: TillCountTotalListEditModel, declared as the project's code uses it.
package dtv.pos.till.count;

public class TillCountTotalListEditModel {
  public TillCountTotalListEditModel() {}
  public TillCountTotalListEditModel(CountSummaryItem countSummaryItem) {}
  private CountSummaryItem countSummaryItem_;
  public CountSummaryItem getCountSummaryItem() { return countSummaryItem_; }
  public void updateListItems() {}
}
