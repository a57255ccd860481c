// Host stand-in: IssueTillEmployeeSearchOp, lists the employees a till can be issued to.
package dtv.pos.till;

import java.util.ArrayList;
import java.util.Collection;

import dtv.data2.access.IQueryResultList;
import dtv.pos.common.PromptKey;
import dtv.pos.employee.EmployeeHelper;
import dtv.pos.framework.ui.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.EmployeeSearchResult;

/** Offers the employees runQueryWrapResults finds in the list prompt TILL_ISSUE_EMPLOYEES (NO_EMPLOYEES_FOUND if none). */
public class IssueTillEmployeeSearchOp extends AbstractListPromptOp {
  private static final long serialVersionUID = 1L;

  public IssueTillEmployeeSearchOp() {}

  protected IQueryResultList<EmployeeSearchResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) {
    return EmployeeHelper.getInstance().runQueryWrapResults(argFields);
  }

  @Override
  protected Object[] getPromptList(IXstCommand argCmd, IXstEvent argEvent) {
    return runQueryWrapResults(new ArrayList<>(), argCmd).toArray();
  }

  @Override
  protected boolean showListIfOne(IXstCommand argCmd) {
    return true;
  }

  @Override
  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("TILL_ISSUE_EMPLOYEES");
  }

  @Override
  protected IPromptKey getEmptyListPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("NO_EMPLOYEES_FOUND");
  }
}
