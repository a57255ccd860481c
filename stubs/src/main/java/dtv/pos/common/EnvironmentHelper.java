// Host stand-in: EnvironmentHelper, declared as the project's code uses it.
package dtv.pos.common;

public class EnvironmentHelper {
  public EnvironmentHelper() {}
  private boolean storeClosing_;
  public static EnvironmentHelper getInstance() { return null; }
  public boolean isStoreClosing() { return storeClosing_; }
}
