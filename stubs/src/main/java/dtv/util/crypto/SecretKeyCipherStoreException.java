// Host stand-in: SecretKeyCipherStoreException, declared as the project's code uses it.
package dtv.util.crypto;

public class SecretKeyCipherStoreException extends RuntimeException {
  public SecretKeyCipherStoreException() {}
  public SecretKeyCipherStoreException(String arg, Throwable argCause) { super(arg, argCause); }
}
