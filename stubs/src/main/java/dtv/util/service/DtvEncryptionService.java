// Host stand-in: DtvEncryptionService, declared as the project's code uses it.
package dtv.util.service;

public class DtvEncryptionService {
  public DtvEncryptionService() {}
  public DtvEncryptionService(String arg) {}
}
