// Host stand-in: TemporaryName, declared as the project's code uses it.
package dtv.pos.common;

import dtv.util.IName;
import dtv.xst.query.results.EmployeeSearchResult;

public class TemporaryName {
  public TemporaryName() {}
  public static IName makeName(EmployeeSearchResult employeeSearchResult) { return null; }
}
