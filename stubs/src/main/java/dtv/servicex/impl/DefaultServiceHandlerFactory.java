// Host stand-in: DefaultServiceHandlerFactory, the service handlers of the settings ("service.<id>").
package dtv.servicex.impl;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ITransport;
import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;
import posshell.Chains;
import posshell.Reflect;
import posshell.Settings;

/**
 * A handler is configured as "service.<id>=<class>(<param>=<value>, ...), <class>, ..." and runs its steps in that
 * order, new ones for each call (a "${key}" in a value is the settings entry of that key):
 * a preparer prepares what it is given (first the request, after the transport the reply) and sets the source and
 * target the next adapters adapt; a transport sends the target and answers the raw reply; a response adapter checks
 * the reply and fails the call (ServiceException "code: message") when it sets a response code. The handler answers
 * the target of the last preparer after the transport, else the raw reply.
 */
public class DefaultServiceHandlerFactory implements IServiceHandlerFactory {
  private static final Pattern SETTING = Pattern.compile("\\$\\{([^}]+)\\}");

  public DefaultServiceHandlerFactory() {}

  @Override
  public IServiceHandler getServiceHandler(String argId) {
    String def = Settings.get("service." + argId);
    if (def == null) {
      throw new ServiceException("no service handler " + argId);
    }
    return (argRequest, argServiceId) -> handle(Chains.splitTop(def), argRequest);
  }

  private static Object handle(List<String> argSteps, IServiceRequest argRequest) {
    Object source = null;
    Object target = null;
    Object current = argRequest;
    Object result = null;
    boolean sent = false;
    for (String spec : argSteps) {
      Object step = step(spec);
      if (step instanceof AbstractPreparer) {
        ((AbstractPreparer) step).prepare(current);
        source = ((AbstractPreparer) step).getPreparedObject();
        target = ((AbstractPreparer) step).getTargetObject();
        result = sent ? target : result;
      }
      else if (step instanceof AbstractAdapter) {
        ((AbstractAdapter) step).adapt(source, target);
      }
      else if (step instanceof ITransport) {
        current = ((ITransport) step).send(target);
        result = current;
        sent = true;
      }
      else if (step instanceof IResponseAdapter) {
        Data data = new Data(current);
        IServiceResponseData checked = ((IResponseAdapter) step).adaptResponse(data);
        if (data.code_ != null) {
          throw new ServiceException(data.code_ + ": " + data.message_);
        }
        current = checked.getRawResponse();
      }
    }
    return result;
  }

  /** A step from "class(param=value, ...)", with its parameters set. */
  private static Object step(String argSpec) {
    int p = argSpec.indexOf('(');
    Object step = Reflect.newInstance(p < 0 ? argSpec : argSpec.substring(0, p));
    for (Map.Entry<String, String> e : Chains.params(p < 0 ? "" : argSpec.substring(p + 1, argSpec.lastIndexOf(')'))).entrySet()) {
      Matcher m = SETTING.matcher(e.getValue());
      StringBuffer value = new StringBuffer();
      while (m.find()) {
        m.appendReplacement(value, Matcher.quoteReplacement(Settings.get(m.group(1), "")));
      }
      m.appendTail(value);
      if (step instanceof AbstractPreparer) {
        ((AbstractPreparer) step).setParameter(e.getKey(), value.toString());
      }
      else if (step instanceof IResponseAdapter) {
        ((IResponseAdapter) step).setParameter(e.getKey(), value.toString());
      }
      else if (step instanceof ITransport) {
        ((ITransport) step).setParameter(e.getKey(), value.toString());
      }
    }
    return step;
  }

  /** The reply as the response adapters see it. */
  private static final class Data implements IServiceResponseData {
    private final Object raw_;
    private String code_;
    private Object message_;

    Data(Object argRaw) {
      raw_ = argRaw;
    }

    @Override
    public Object getRawResponse() {
      return raw_;
    }

    @Override
    public void setResponseCode(String argCode) {
      code_ = argCode;
    }

    @Override
    public void setResponseMessage(Object argMessage) {
      message_ = argMessage;
    }
  }
}
