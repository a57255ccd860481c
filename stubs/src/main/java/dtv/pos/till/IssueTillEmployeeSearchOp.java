// Host stand-in: IssueTillEmployeeSearchOp, declared as the project's code uses it.
package dtv.pos.till;

import dtv.data2.access.IQueryResultList;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.op.IXstCommand;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.EmployeeSearchResult;
import java.util.Collection;

public class IssueTillEmployeeSearchOp extends Operation {
  public IssueTillEmployeeSearchOp() {}
  protected IQueryResultList<EmployeeSearchResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) { return null; }
}
