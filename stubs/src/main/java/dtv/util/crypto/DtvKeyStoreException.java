// Host stand-in: DtvKeyStoreException, declared as the project's code uses it.
package dtv.util.crypto;

public class DtvKeyStoreException extends RuntimeException {
  public DtvKeyStoreException() {}
  public DtvKeyStoreException(String arg, Throwable argCause) { super(arg, argCause); }
}
