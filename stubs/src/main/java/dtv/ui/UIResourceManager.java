// Host stand-in: UIResourceManager, the UI resources by key (the configuration reader of the stand-in).
package dtv.ui;

import dtv.pos.common.ConfigurationMgr;

public class UIResourceManager {
  public static IUIResourceManager getInstance() {
    return ConfigurationMgr.getHelper();
  }
}
