// Host stand-in: RunChainRequest.
package dtv.pos.framework.op.req;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.req.IOpRequest;

/**
 * Host stand-in: run a chain, either in place of the current one (start) or on top of it (stack), with a command and
 * an event handed to its first op.
 */
public class RunChainRequest implements IOpRequest {
  private final IOpChainKey chain_;
  private final IXstCommand cmd_;
  private final IXstEvent event_;
  private final boolean stack_;

  public RunChainRequest(IOpChainKey argChain, IXstCommand argCmd, IXstEvent argEvent, Object argChainAction,
      Object argUnused, boolean argStack) {
    chain_ = argChain;
    cmd_ = argCmd;
    event_ = argEvent;
    stack_ = argStack;
  }

  public IOpChainKey getChainKey() {
    return chain_;
  }

  public IXstCommand getCommand() {
    return cmd_;
  }

  public IXstEvent getEvent() {
    return event_;
  }

  public boolean isStack() {
    return stack_;
  }

  @Override
  public String toString() {
    return (stack_ ? "STACK " : "START ") + chain_;
  }
}
