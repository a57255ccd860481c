// Host stand-in: the mobile server's own start-up, run once the licence is registered.
package dtv.pos.framework.xstorem;

import org.apache.log4j.Logger;

public class CheetahServerInitializater {
  public void performStartupInitialization() {
    Logger.getLogger(CheetahServerInitializater.class).info("mobile server initialized");
  }
}
