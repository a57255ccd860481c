// POS shell: carries out the op requests the chain runner does not know itself.
package posshell;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import dtv.pos.framework.op.OpChainProcessor;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.req.IOpRequest;

/** Handlers by request class (for example security requests, answered from the input); they may give an event. */
public final class RequestHandlers {
  private static final Map<Class<?>, BiFunction<IOpRequest, OpChainProcessor, IXstEvent>> HANDLERS = new LinkedHashMap<>();

  private RequestHandlers() {
  }

  public static void register(Class<?> argType, BiFunction<IOpRequest, OpChainProcessor, IXstEvent> argHandler) {
    HANDLERS.put(argType, argHandler);
  }

  /** True when a handler is registered for the request's class. */
  public static boolean handles(IOpRequest argRequest) {
    for (Class<?> c : HANDLERS.keySet()) {
      if (c.isInstance(argRequest)) {
        return true;
      }
    }
    return false;
  }

  public static IXstEvent handle(IOpRequest argRequest, OpChainProcessor argRunner) {
    for (Map.Entry<Class<?>, BiFunction<IOpRequest, OpChainProcessor, IXstEvent>> e : HANDLERS.entrySet()) {
      if (e.getKey().isInstance(argRequest)) {
        return e.getValue().apply(argRequest, argRunner);
      }
    }
    argRunner.getUi().print("  request " + argRequest);
    return null;
  }
}
