// Host stand-in: OpChainProcessor, declared as the project's code uses it.
package dtv.pos.framework.op;

public class OpChainProcessor {
  public OpChainProcessor() {}
  public void processRollback() {}
}
