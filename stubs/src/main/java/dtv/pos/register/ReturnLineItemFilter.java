// Host stand-in: ReturnLineItemFilter, declared as the project's code uses it.
package dtv.pos.register;

import dtv.data2.access.IDataModel;
import dtv.xst.daocommon.ILineItemFilter;
import java.util.Comparator;

public class ReturnLineItemFilter implements ILineItemFilter {
  public ReturnLineItemFilter() {}
  public ReturnLineItemFilter(ILineItemFilter lineItemFilter) {}
  private Comparator<IDataModel> itemSortComparator_;
  public void setItemSortComparator(Comparator<IDataModel> comparator) { itemSortComparator_ = comparator; }
}
