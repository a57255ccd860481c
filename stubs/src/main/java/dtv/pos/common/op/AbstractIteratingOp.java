// Host stand-in: AbstractIteratingOp, an op that handles a list of objects one at a time.
package dtv.pos.common.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The first run takes the objects (getObjects); each run then hands one object to handleObject, which by default runs
 * the chain named by the op's parameter "OpChain" on top, and the op runs again (INCOMPLETE) for the next one; after
 * the last, handleCompleteState and the op completes.
 */
public class AbstractIteratingOp<T> extends Operation {
  private static final OpState ITERATING = new OpState("ITERATING");
  private Iterator<T> objects_;

  public AbstractIteratingOp() {}

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    if (getOpState() == null) {
      List<T> l = getObjects(argCmd, argEvent);
      objects_ = new ArrayList<T>(l == null ? List.of() : l).iterator();
      setOpState(ITERATING);
    }
    if (!objects_.hasNext()) {
      setOpState(null);
      handleCompleteState(argCmd);
      return HELPER.completeResponse();
    }
    IOpResponse r = handleObject(argCmd, argEvent, objects_.next());
    return new OpResponse(OpStatus.INCOMPLETE, r == null ? new IOpRequest[0] : r.getOpRequests().toArray(new IOpRequest[0]));
  }

  protected List<T> getObjects(IXstCommand argCommand, IXstEvent argEvent) { return null; }
  protected void handleCompleteState(IXstCommand argCmd) {}
  protected IOpResponse handleObject(IXstCommand argCmd, IXstEvent argEvent, T argObject) {
    return getParameter("OpChain") == null ? HELPER.completeResponse()
        : HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(getParameter("OpChain").toString()));
  }
}
