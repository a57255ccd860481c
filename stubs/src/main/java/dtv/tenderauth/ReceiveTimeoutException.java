// Host stand-in: ReceiveTimeoutException, declared as the project's code uses it.
package dtv.tenderauth;

public class ReceiveTimeoutException extends RuntimeException {
  public ReceiveTimeoutException() {}
  public ReceiveTimeoutException(String arg) { super(arg); }
}
