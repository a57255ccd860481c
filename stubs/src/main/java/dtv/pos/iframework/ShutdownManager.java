// Host stand-in: ShutdownManager, declared as the project's code uses it.
package dtv.pos.iframework;

import dtv.pos.iframework.event.IExitListener;

public class ShutdownManager {
  public ShutdownManager() {}
  public static ShutdownManager getInstance() { return null; }
  public void addExitListener(IExitListener exitListener) {}
}
