// Host stand-in: EmployeeHelper, finds employees among those held.
package dtv.pos.employee;

import java.util.Collection;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.util.IKeyedValue;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;
import dtv.xst.dao.hrs.IEmployeePassword;
import dtv.xst.query.results.EmployeeSearchResult;
import posshell.Store;

public class EmployeeHelper implements IEmployeeHelper {
  public static final Object EDITED_EMPLOYEE_KEY = null;
  private static final EmployeeHelper INSTANCE = new EmployeeHelper();
  public EmployeeHelper() {}
  public static IEmployeeHelper getInstance() { return INSTANCE; }

  @Override
  public IEmployee getEmployeeById(Object argId) {
    EmployeeId id = new EmployeeId();
    id.setEmployeeId(String.valueOf(argId));
    return DataFactory.getObjectByIdNoThrow(id);
  }

  /** Every employee held (the stand-in has no search criteria form). */
  @Override
  public IQueryResultList<EmployeeSearchResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields) {
    QueryResultList<EmployeeSearchResult> l = new QueryResultList<>();
    for (IEmployee e : Store.all(IEmployee.class)) {
      EmployeeSearchResult r = new EmployeeSearchResult();
      r.setEmployeeId(e.getEmployeeId());
      l.add(r);
    }
    return l;
  }

  @Override public IEmployeePassword getCurrentPassword(IEmployee argEmployee) { return null; }
  @Override public boolean isTerminated(IEmployee argEmployee) { return false; }
  @Override public boolean isInactive(IEmployee argEmployee) { return false; }
  @Override public IEmployee getEmployeeByLoginId(String argId) { return null; }
  @Override public String getEmployeeIdFieldName() { return null; }
  @Override public IDataModel getPassword(IEmployee argEmployee) { return null; }
  @Override public IEmployeeFingerprint makeFingerprint(IEmployee argEmployee, int argSeq, Object argData) { return null; }
}
