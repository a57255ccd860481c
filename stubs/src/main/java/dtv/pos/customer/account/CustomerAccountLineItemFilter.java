// Host stand-in: CustomerAccountLineItemFilter, declared as the project's code uses it.
package dtv.pos.customer.account;

import dtv.data2.access.IDataModel;
import dtv.xst.daocommon.ILineItemFilter;
import java.util.Comparator;

public class CustomerAccountLineItemFilter implements ILineItemFilter {
  public CustomerAccountLineItemFilter() {}
  private Comparator<IDataModel> itemSortComparator_;
  public void setItemSortComparator(Comparator<IDataModel> comparator) { itemSortComparator_ = comparator; }
}
