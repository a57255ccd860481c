// Host stand-in: ServiceException, the (unchecked) failure of a service call.
package dtv.service;

public class ServiceException extends RuntimeException {
  public ServiceException() {}
  public ServiceException(String arg) { super(arg); }
  public ServiceException(Throwable throwable) { super(throwable); }
  public ServiceException(String arg, Throwable throwable) { super(arg, throwable); }
}
