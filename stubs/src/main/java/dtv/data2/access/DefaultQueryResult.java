// Host stand-in: DefaultQueryResult, declared as the project's code uses it.
package dtv.data2.access;

import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import java.util.List;

public class DefaultQueryResult {
  public DefaultQueryResult() {}
  public Object get(Object arg) { return null; }
  public List<ITaxGroupRule> get(Object arg, ITaxLocation taxLocation) { return null; }
}
