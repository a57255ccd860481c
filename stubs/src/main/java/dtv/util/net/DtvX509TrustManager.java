// Host stand-in: DtvX509TrustManager, declared as the project's code uses it.
package dtv.util.net;

import dtv.util.crypto.DtvKeyStore;
import javax.net.ssl.TrustManager;

public class DtvX509TrustManager implements TrustManager {
  public DtvX509TrustManager() {}
  public DtvX509TrustManager(DtvKeyStore dtvKeyStore) {}
}
