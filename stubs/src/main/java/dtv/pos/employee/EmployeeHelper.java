// Host stand-in: EmployeeHelper, answers from the employees held by the stand-in store.
package dtv.pos.employee;

import java.util.Collection;
import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.pos.iframework.type.AttributeKey;
import dtv.util.IKeyedValue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;
import dtv.xst.dao.hrs.IEmployeePassword;
import dtv.xst.query.results.EmployeeSearchResult;
import posshell.Store;

/**
 * Host stand-in: an employee's current password is the last one added; status codes TERMINATED and INACTIVE mark such
 * employees; a search matches the start of each field given (employeeId, lastName, firstName), ignoring case.
 */
public class EmployeeHelper implements IEmployeeHelper {
  public static final AttributeKey<IEmployee> EDITED_EMPLOYEE_KEY = new AttributeKey<>("EDITED_EMPLOYEE", null, IEmployee.class);
  private static final EmployeeHelper INSTANCE = new EmployeeHelper();

  public EmployeeHelper() {}

  public static IEmployeeHelper getInstance() { return INSTANCE; }

  @Override
  public IEmployeePassword getCurrentPassword(IEmployee argEmployee) {
    List<IEmployeePassword> l = argEmployee.getEmployeePasswords();
    return l.isEmpty() ? null : l.get(l.size() - 1);
  }

  @Override
  public boolean isTerminated(IEmployee argEmployee) {
    return "TERMINATED".equalsIgnoreCase(argEmployee.getEmployeeStatusCode());
  }

  @Override
  public boolean isInactive(IEmployee argEmployee) {
    return "INACTIVE".equalsIgnoreCase(argEmployee.getEmployeeStatusCode());
  }

  @Override
  public IEmployee getEmployeeByLoginId(String argLoginId) {
    for (IEmployee e : Store.all(IEmployee.class)) {
      if (argLoginId != null && argLoginId.equals(e.getLoginId())) {
        return e;
      }
    }
    return null;
  }

  @Override
  public IEmployee getEmployeeById(Object argId) {
    EmployeeId id = new EmployeeId();
    id.setEmployeeId(String.valueOf(argId));
    return DataFactory.getObjectByIdNoThrow(id);
  }

  @Override
  public IQueryResultList<EmployeeSearchResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields) {
    QueryResultList<EmployeeSearchResult> l = new QueryResultList<>(EmployeeSearchResult.class, Long.MAX_VALUE, false);
    for (IEmployee e : Store.all(IEmployee.class)) {
      IParty p = e.getParty();
      boolean match = true;
      for (IKeyedValue<String, ?> f : argFields) {
        String want = f.getValue() == null ? "" : f.getValue().toString().toLowerCase();
        String have = "employeeId".equals(f.getKey()) ? e.getEmployeeId() : p == null ? null
            : "lastName".equals(f.getKey()) ? p.getLastName() : "firstName".equals(f.getKey()) ? p.getFirstName() : null;
        match &= have != null && have.toLowerCase().startsWith(want);
      }
      if (match) {
        EmployeeSearchResult r = new EmployeeSearchResult();
        r.setEmployeeId(e.getEmployeeId());
        r.setLastName(p == null ? null : p.getLastName());
        r.setFirstName(p == null ? null : p.getFirstName());
        l.add(r);
      }
    }
    return l;
  }

  @Override
  public String getEmployeeIdFieldName() {
    return "employeeId";
  }

  @Override
  public IDataModel getPassword(IEmployee argEmployee) {
    return getCurrentPassword(argEmployee);
  }

  @Override
  public IEmployeeFingerprint makeFingerprint(IEmployee argEmployee, int argSequence, Object argBioData) {
    return null;
  }
}
