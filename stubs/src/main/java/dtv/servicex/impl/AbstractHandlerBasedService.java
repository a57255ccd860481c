// Host stand-in: AbstractHandlerBasedService, declared as the project's code uses it.
package dtv.servicex.impl;

import dtv.servicex.IServiceHandlerFactory;

public class AbstractHandlerBasedService {
  public AbstractHandlerBasedService() {}
  private IServiceHandlerFactory serviceHandlerFactory_;
  public IServiceHandlerFactory getServiceHandlerFactory() { return serviceHandlerFactory_; }
}
