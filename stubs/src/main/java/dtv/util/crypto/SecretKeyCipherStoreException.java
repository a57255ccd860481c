// Host stand-in: a cipher of the key store failed.
package dtv.util.crypto;

public class SecretKeyCipherStoreException extends RuntimeException {
  public SecretKeyCipherStoreException() {}

  public SecretKeyCipherStoreException(String argMessage) {
    super(argMessage);
  }
  public SecretKeyCipherStoreException(String arg, Throwable argCause) { super(arg, argCause); }
}
