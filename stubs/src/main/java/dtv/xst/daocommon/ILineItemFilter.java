// Host stand-in: ILineItemFilter, declared as the project's code uses it.
package dtv.xst.daocommon;

import dtv.data2.access.IDataModel;
import java.util.Comparator;
import java.util.List;

public interface ILineItemFilter {
  default List<? extends IDataModel> filter(List<? extends IDataModel> argLines) { return argLines; }
  void setItemSortComparator(Comparator<IDataModel> newComparator);
}
