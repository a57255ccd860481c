// Host stand-in: DefaultServiceHandlerFactory, declared as the project's code uses it.
package dtv.servicex.impl;

import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;

public class DefaultServiceHandlerFactory implements IServiceHandlerFactory {
  public DefaultServiceHandlerFactory() {}
  public IServiceHandler getServiceHandler(String arg) { return null; }
}
