// Host stand-in: IServiceHandlerFactory, declared as the project's code uses it.
package dtv.servicex;

public interface IServiceHandlerFactory {
  IServiceHandler getServiceHandler(String arg);
}
