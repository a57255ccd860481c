// Host stand-in: UIResourceManager, declared as the project's code uses it.
package dtv.ui;

public class UIResourceManager {
  public UIResourceManager() {}
  public static IUIResourceManager getInstance() { return null; }
}
