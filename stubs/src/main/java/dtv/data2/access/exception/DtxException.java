// Host stand-in: DtxException, a failure of the data layer.
package dtv.data2.access.exception;

public class DtxException extends RuntimeException {
  public DtxException() {}
  public DtxException(String arg) { super(arg); }
  public DtxException(String arg, Exception exception) { super(arg, exception); }
}
