// Host stand-in: OfflineException, declared as the project's code uses it.
package dtv.tenderauth;

public class OfflineException extends RuntimeException {
  public OfflineException() {}
  public OfflineException(String arg) { super(arg); }
}
