// Host stand-in: DtxException, declared as the project's code uses it.
package dtv.data2.access.exception;

public class DtxException extends RuntimeException {
  public DtxException() {}
  public DtxException(String arg) { super(arg); }
  public DtxException(String arg, Exception exception) { super(arg, exception); }
}
