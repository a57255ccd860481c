// Host stand-in: CountSummaryItem, declared as the project's code uses it.
package dtv.pos.till.count;

import dtv.xst.dao.tnd.ITender;
import java.math.BigDecimal;
import java.util.List;

public class CountSummaryItem {
  public CountSummaryItem() {}
  private Object countMethod_;
  private List<ICountable> countObjectList_;
  private String name_;
  private Object totalSystemAmount_;
  private BigDecimal totalDeclaredAmount_;
  private List<ITender> tenders_;
  private boolean description_;
  private Object differenceAmount_;
  public Object getCountMethod() { return countMethod_; }
  public List<ICountable> getCountObjectList() { return countObjectList_; }
  public String getName() { return name_; }
  public Object getTotalSystemAmount() { return totalSystemAmount_; }
  public BigDecimal getTotalDeclaredAmount() { return totalDeclaredAmount_; }
  public List<ITender> getTenders() { return tenders_; }
  public boolean getDescription() { return description_; }
  public UnitCount createUnitCount() { return null; }
  public Object getDifferenceAmount() { return differenceAmount_; }
}
