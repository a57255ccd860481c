// Host stand-in: UIResourceManager, the UI resources (read as the configuration is).
package dtv.ui;

import dtv.pos.common.ConfigurationMgr;

public class UIResourceManager {
  public UIResourceManager() {}
  public static IUIResourceManager getInstance() { return ConfigurationMgr.getHelper(); }
}
