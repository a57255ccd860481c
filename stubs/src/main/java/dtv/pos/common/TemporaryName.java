// Host stand-in: TemporaryName, the name of a search row.
package dtv.pos.common;

import dtv.util.IName;
import dtv.xst.query.results.EmployeeSearchResult;

public class TemporaryName {
  public TemporaryName() {}
  public static IName makeName(EmployeeSearchResult argResult) {
    return new IName() {
      @Override
      public String getFirstName() { return argResult.getFirstName(); }
      @Override
      public String getLastName() { return argResult.getLastName(); }
    };
  }
}
