// Host stand-in: DtvKeyStoreException, declared as the project's code uses it.
package dtv.util.crypto;

public class DtvKeyStoreException extends RuntimeException {
  public DtvKeyStoreException() {}
}
