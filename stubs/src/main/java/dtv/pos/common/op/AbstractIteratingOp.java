// Host stand-in: AbstractIteratingOp, declared as the project's code uses it.
package dtv.pos.common.op;

import dtv.data2.access.IGenericQueryResult;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import java.util.List;

public class AbstractIteratingOp<T> extends Operation {
  public AbstractIteratingOp() {}
  protected List<T> getObjects(IXstCommand argCommand, IXstEvent argEvent) { return null; }
  protected void handleCompleteState(IXstCommand argCmd) {}
  protected IOpResponse handleObject(IXstCommand argCmd, IXstEvent argEvent, T argAttachedItem) { return null; }
  protected IOpResponse handleObject(IXstCommand xstCommand, IXstEvent xstEvent, IGenericQueryResult genericQueryResult) { return null; }
}
