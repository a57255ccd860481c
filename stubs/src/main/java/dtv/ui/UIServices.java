// Host stand-in: UIServices, declared as the project's code uses it.
package dtv.ui;

public class UIServices {
  public UIServices() {}
  public static void invoke(Object arg) {}
  public static void invoke(Object arg, boolean arg2, boolean arg3) {}
}
