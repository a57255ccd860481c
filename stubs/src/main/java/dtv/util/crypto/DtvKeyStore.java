// Host stand-in: DtvKeyStore, a key store file (PKCS12 or JKS) loaded with its password.
package dtv.util.crypto;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class DtvKeyStore {
  private final KeyStore keyStore_;

  protected DtvKeyStore(KeyStore argKeyStore) {
    keyStore_ = argKeyStore;
  }

  public static DtvKeyStore load(String arg, char[] chars) {
    try (InputStream in = new FileInputStream(arg)) {
      KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
      ks.load(in, chars);
      return new DtvKeyStore(ks);
    }
    catch (Exception ex) {
      throw new DtvKeyStoreException("cannot load key store " + arg, ex);
    }
  }

  public KeyStore getKeyStore() {
    return keyStore_;
  }
}
