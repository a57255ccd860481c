// Host stand-in: IEmployeeHelper, declared as the project's code uses it.
package dtv.pos.employee;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryResultList;
import dtv.util.IKeyedValue;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;
import dtv.xst.dao.hrs.IEmployeePassword;
import dtv.xst.query.results.EmployeeSearchResult;
import java.util.Collection;

public interface IEmployeeHelper {
  IEmployeePassword getCurrentPassword(IEmployee employee);
  boolean isTerminated(IEmployee employee);
  boolean isInactive(IEmployee employee);
  IEmployee getEmployeeByLoginId(String arg);
  IEmployee getEmployeeById(Object arg);
  IQueryResultList<EmployeeSearchResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> collection);
  String getEmployeeIdFieldName();
  IDataModel getPassword(IEmployee employee);
  IEmployeeFingerprint makeFingerprint(IEmployee employee, int arg, Object arg2);
}
