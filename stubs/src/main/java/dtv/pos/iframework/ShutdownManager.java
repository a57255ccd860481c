// Host stand-in: holds the listeners told when the application exits.
package dtv.pos.iframework;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.iframework.event.IExitListener;

public class ShutdownManager {
  private static final ShutdownManager INSTANCE = new ShutdownManager();
  private final List<IExitListener> listeners_ = new ArrayList<>();

  public static ShutdownManager getInstance() {
    return INSTANCE;
  }

  public void addExitListener(IExitListener argListener) {
    listeners_.add(argListener);
  }

  public List<IExitListener> getExitListeners() {
    return listeners_;
  }
}
