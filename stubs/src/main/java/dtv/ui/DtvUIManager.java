// Host stand-in: DtvUIManager, declared as the project's code uses it.
package dtv.ui;

public class DtvUIManager {
  public DtvUIManager() {}
  public static void install() {}
}
