// Host stand-in: DefaultQueryResult, one row of a named query: its columns by name.
package dtv.data2.access;

import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultQueryResult {
  private final Map<Object, Object> columns_ = new LinkedHashMap<>();

  public Object get(Object argColumn) {
    return columns_.get(argColumn);
  }

  public void put(Object argColumn, Object argValue) {
    columns_.put(argColumn, argValue);
  }

  public List<ITaxGroupRule> get(Object arg, ITaxLocation taxLocation) { return null; }

  @Override
  public String toString() {
    return "row " + columns_;
  }
}
