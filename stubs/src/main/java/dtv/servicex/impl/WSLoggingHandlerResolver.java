// Host stand-in: WSLoggingHandlerResolver, declared as the project's code uses it.
package dtv.servicex.impl;

import javax.xml.ws.handler.HandlerResolver;

public class WSLoggingHandlerResolver {
  public WSLoggingHandlerResolver() {}
  public WSLoggingHandlerResolver(HandlerResolver handlerResolver, String arg) {}
}
