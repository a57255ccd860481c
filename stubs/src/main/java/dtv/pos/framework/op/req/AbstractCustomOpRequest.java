// Host stand-in: a request that runs its own code against the chain runner.
package dtv.pos.framework.op.req;

import javax.inject.Inject;
import javax.inject.Provider;

import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.op.req.IOpRequest;
import posshell.Injector;

public abstract class AbstractCustomOpRequest implements IOpRequest, java.io.Serializable {
  @Inject
  protected Provider<IModeController> _modeProvider;

  protected AbstractCustomOpRequest() {
    Injector.inject(this);
  }

  public abstract void handleRequest(IXstEventListener argListener);
}
