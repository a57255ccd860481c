// POS shell: the host's start-up step that runs a worker (e.g. the check for orphaned transactions).
package posshell;

import java.util.concurrent.Callable;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/** Runs the worker (a Callable) of the parameter "worker" and prints what it answers: "WORKER <class>: <answer>". */
public class WorkerOp extends Operation {
  private static final long serialVersionUID = 1L;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    Callable<?> worker = (Callable<?>) Reflect.newInstance(getParameter("worker").toString());
    try {
      PosShell.out().println("  WORKER " + worker.getClass().getSimpleName() + ": " + worker.call());
    }
    catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
    return HELPER.completeResponse();
  }
}
