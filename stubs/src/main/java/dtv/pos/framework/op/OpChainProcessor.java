// Host stand-in: OpChainProcessor, runs op chains and carries out what the ops ask for.
package dtv.pos.framework.op;

import java.util.List;

import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.framework.op.req.PromptRequest;
import dtv.pos.framework.op.req.RunChainRequest;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.register.DefaultCmd;
import posshell.Chains;
import posshell.PosUi;
import posshell.Reflect;
import posshell.RequestHandlers;
import posshell.Settings;

/**
 * Host stand-in: runs a chain's ops in order. An op that is not applicable is passed over. Each op is run with no
 * event, and again with each answer while it halts incomplete (INCOMPLETE_HALT). Prompts and forms go to the user
 * side; a stacked chain runs at once and this chain then goes on; a started chain replaces this one once it halts.
 * COMPLETE goes on to the next op; COMPLETE_HALT and ERROR_HALT end the chain with that status. A chain run without a
 * command gets a new one of the class named in the settings "cmd.<chain key>", if any (else a DefaultCmd). A form
 * shown with a prompt is only shown: the prompt takes the answer.
 */
public class OpChainProcessor implements IXstEventListener {
  private final PosUi ui_;
  private int depth_;

  public OpChainProcessor(PosUi argUi) {
    ui_ = argUi;
  }

  public PosUi getUi() {
    return ui_;
  }

  public OpStatus runChain(String argChainKey, IXstCommand argCmd, IXstEvent argEvent) {
    ui_.print(indent() + "CHAIN " + argChainKey + (argEvent == null ? "" : " (" + argEvent + ")"));
    String cmd = argCmd == null ? Settings.get("cmd." + argChainKey) : null;
    return run(Chains.ops(argChainKey), cmd == null ? argCmd : (IXstCommand) Reflect.newInstance(cmd), argEvent);
  }

  public OpStatus run(List<Operation> argOps, IXstCommand argCmd, IXstEvent argEvent) {
    IXstCommand cmd = argCmd != null ? argCmd : new DefaultCmd();
    IXstEvent first = argEvent;
    for (Operation op : argOps) {
      AbstractRunCondition condition = Chains.condition(op);
      if (condition != null && !condition.shouldRun()) {
        ui_.print(indent() + "  op " + op + ": not run (" + condition.getClass().getSimpleName() + ")");
        continue;
      }
      if (!op.isOperationApplicable(cmd)) {
        ui_.print(indent() + "  op " + op + ": not applicable");
        continue;
      }
      IXstEvent event = first;
      first = null;
      while (true) {
        IOpResponse r = op.handleOpExec(cmd, event);
        OpStatus status = r == null ? OpStatus.COMPLETE : r.getOpStatus();
        ui_.print(indent() + "  op " + op + ": " + status);
        boolean waits = status == OpStatus.INCOMPLETE_HALT;
        event = null;
        RunChainRequest start = null;
        boolean prompted = r != null && r.getOpRequests().stream().anyMatch(q -> q instanceof PromptRequest);
        for (IOpRequest req : r == null ? List.<IOpRequest>of() : r.getOpRequests()) {
          if (req instanceof PromptRequest) {
            PromptRequest p = (PromptRequest) req;
            IXstEvent e = ui_.prompt(p.getPromptKey(), p.getPromptArgs(), p.getPromptConfig(), waits && event == null);
            event = event == null ? e : event;
          }
          else if (req instanceof ShowFormRequest) {
            ShowFormRequest f = (ShowFormRequest) req;
            IXstEvent e = ui_.form(f.getFormKey(), f.getModel(), f.getActionGroup(), waits && event == null && !prompted);
            event = event == null ? e : event;
          }
          else if (req instanceof RunChainRequest && ((RunChainRequest) req).isStack()) {
            RunChainRequest c = (RunChainRequest) req;
            depth_++;
            try {
              runChain(c.getChainKey().getName(), c.getCommand() != null ? c.getCommand() : cmd, c.getEvent());
            }
            finally {
              depth_--;
            }
          }
          else if (req instanceof RunChainRequest) {
            start = (RunChainRequest) req;
          }
          else if (req instanceof AbstractCustomOpRequest) {
            ((AbstractCustomOpRequest) req).handleRequest(this);
          }
          else {
            IXstEvent e = RequestHandlers.handle(req, this);
            event = event == null ? e : event;
          }
        }
        if (start != null) {
          ui_.print(indent() + "CHAIN " + status);
          return runChain(start.getChainKey().getName(), start.getCommand() != null ? start.getCommand() : cmd,
              start.getEvent());
        }
        if (waits) {
          event = event != null ? event : ui_.nextEvent();
          continue;
        }
        if (status == OpStatus.INCOMPLETE) {
          continue; // not done: run again at once
        }
        if (status == OpStatus.COMPLETE) {
          break;
        }
        ui_.print(indent() + "CHAIN " + status);
        return status;
      }
    }
    ui_.print(indent() + "CHAIN COMPLETE");
    return OpStatus.COMPLETE;
  }

  /** Undoes the current chain's last op (reported only; there is nothing to undo in the stand-in). */
  public void processRollback() {
    ui_.print(indent() + "  rollback");
  }

  private String indent() {
    return "  ".repeat(depth_);
  }
}
