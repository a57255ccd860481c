// Host stand-in: DtvX509TrustManager, trusts the certificates of a key store.
package dtv.util.net;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import dtv.util.crypto.DtvKeyStore;
import dtv.util.crypto.DtvKeyStoreException;

public class DtvX509TrustManager implements X509TrustManager {
  private final X509TrustManager trust_;

  public DtvX509TrustManager(DtvKeyStore argKeyStore) {
    try {
      TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      f.init(argKeyStore.getKeyStore());
      X509TrustManager found = null;
      for (TrustManager t : f.getTrustManagers()) {
        found = t instanceof X509TrustManager ? (X509TrustManager) t : found;
      }
      trust_ = found;
    }
    catch (GeneralSecurityException ex) {
      throw new DtvKeyStoreException("cannot trust the key store", ex);
    }
  }

  @Override
  public void checkClientTrusted(X509Certificate[] argChain, String argAuthType) throws CertificateException {
    trust_.checkClientTrusted(argChain, argAuthType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] argChain, String argAuthType) throws CertificateException {
    trust_.checkServerTrusted(argChain, argAuthType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return trust_.getAcceptedIssuers();
  }
}
