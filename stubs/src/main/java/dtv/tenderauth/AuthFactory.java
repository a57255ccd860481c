// Host stand-in: AuthFactory, makes the auth request of a tender line from the auth-method configuration.
package dtv.tenderauth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.TreeSet;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.tenderauth.impl.AbstractRequestConverter;
import dtv.tenderauth.impl.AbstractThreadedAuthProcess;
import dtv.util.config.ConfigException;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;
import posshell.Reflect;
import posshell.Settings;

/**
 * The auth method of the line's tender names its configuration in the settings: "auth.<method>.<part>" for the
 * parts request, process, communicator, requestConverter, responseConverter, hosts (comma-separated URLs),
 * progressWaitMillis and receiveTimeoutMillis (the communicator's poll pause and whole wait, 0 if unset), where
 * "auth.<method>.base=<name>" takes the parts it does not name from "auth.<name>.<part>". Request parameters are
 * "auth.<base or method>.param.<name>" for every request, or "...param.<REQUEST_TYPE>.<name>" for one type.
 */
public class AuthFactory {
  private static final AuthFactory INSTANCE = new AuthFactory();

  public static AuthFactory getInstance() {
    return INSTANCE;
  }

  public IAuthRequest makeAuthRequest(AbstractCodeEnum<?> argType, IAuthorizableTenderLineItem argLine,
      TenderUsageCodeType argUsage, boolean argUnused) {
    String method = argLine.getTender().getOptions().getAuthMethodCode();
    if (method == null || part(method, "request") == null) {
      throw new ConfigException("no auth method configured for " + method);
    }
    IAuthRequest request = newRequest(part(method, "request"), argType, argLine, argUsage);
    AbstractThreadedAuthProcess process = (AbstractThreadedAuthProcess) Reflect.newInstance(part(method, "process"));
    process.setAuthMethodCode(method);
    AbstractCommunicator communicator = (AbstractCommunicator) Reflect.newInstance(part(method, "communicator"));
    communicator.setAuthProcess(process);
    communicator.setRequestConverter((AbstractRequestConverter) Reflect.newInstance(part(method, "requestConverter")));
    communicator.setResponseConverter((IAuthResponseConverter) Reflect.newInstance(part(method, "responseConverter")));
    String hosts = part(method, "hosts");
    communicator.setHosts(hosts == null ? Arrays.asList() : Arrays.asList(hosts.trim().split("\\s*,\\s*")));
    String wait = part(method, "progressWaitMillis");
    String timeout = part(method, "receiveTimeoutMillis");
    communicator.setTimes(wait == null ? 0 : Long.parseLong(wait), timeout == null ? 0 : Long.parseLong(timeout));
    process.setCommunicator(communicator);
    request.setAuthProcess(process);
    for (String owner : new String[] {Settings.get("auth." + method + ".base"), method}) {
      String prefix = "auth." + owner + ".param.";
      for (String k : new TreeSet<>(Settings.all().stringPropertyNames())) {
        if (owner == null || !k.startsWith(prefix)) {
          continue;
        }
        String name = k.substring(prefix.length());
        int dot = name.indexOf('.');
        if (dot < 0) {
          request.setParameter(name, Settings.get(k));
        }
        else if (name.substring(0, dot).equals(argType.getName())) {
          request.setParameter(name.substring(dot + 1), Settings.get(k));
        }
      }
    }
    return request;
  }

  private static String part(String argMethod, String argPart) {
    String v = Settings.get("auth." + argMethod + "." + argPart);
    String base = Settings.get("auth." + argMethod + ".base");
    return v == null && base != null ? Settings.get("auth." + base + "." + argPart) : v;
  }

  private static IAuthRequest newRequest(String argClass, Object... argArgs) {
    try {
      for (Constructor<?> c : Class.forName(argClass).getConstructors()) {
        if (c.getParameterCount() == argArgs.length && c.getParameterTypes()[0].isInstance(argArgs[0])) {
          return (IAuthRequest) c.newInstance(argArgs);
        }
      }
      throw new ConfigException("no request constructor in " + argClass);
    }
    catch (InvocationTargetException ex) {
      throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new IllegalStateException(ex.getCause());
    }
    catch (ReflectiveOperationException ex) {
      throw new ConfigException(ex.toString());
    }
  }
}
