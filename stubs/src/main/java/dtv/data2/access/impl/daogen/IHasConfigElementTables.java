// Host stand-in: IHasConfigElementTables, declared as the project's code uses it.
package dtv.data2.access.impl.daogen;

import java.util.List;

public interface IHasConfigElementTables {
  List<String> getConfigElementTables();
}
