// Host stand-in: ILineItemFilter, the lines of a list that are shown.
package dtv.xst.daocommon;

import dtv.data2.access.IDataModel;
import java.util.Comparator;
import java.util.List;

public interface ILineItemFilter {
  /** The lines to show (here all of them). */
  default List<? extends IDataModel> filter(List<? extends IDataModel> argLines) { return argLines; }
  void setItemSortComparator(Comparator<IDataModel> newComparator);
}
