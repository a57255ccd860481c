// Host stand-in: ServiceException, declared as the project's code uses it.
package dtv.service;

public class ServiceException extends RuntimeException {
  public ServiceException() {}
  public ServiceException(Object arg) {}
  public ServiceException(String arg, Throwable throwable) {}
}
