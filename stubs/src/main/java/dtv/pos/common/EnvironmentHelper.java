// Host stand-in: EnvironmentHelper, the register's state (the store is not closing).
package dtv.pos.common;

public class EnvironmentHelper {
  private static final EnvironmentHelper INSTANCE = new EnvironmentHelper();
  public EnvironmentHelper() {}
  private boolean storeClosing_;
  public static EnvironmentHelper getInstance() { return INSTANCE; }
  public boolean isStoreClosing() { return storeClosing_; }
}
