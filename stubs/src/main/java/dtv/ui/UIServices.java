// Host stand-in: UIServices, runs work on the screen's thread (here at once).
package dtv.ui;

public class UIServices {
  public UIServices() {}
  public static void invoke(Object arg) { invoke(arg, true, true); }
  public static void invoke(Object arg, boolean arg2, boolean arg3) {
    if (arg instanceof Runnable) {
      ((Runnable) arg).run();
    }
  }
}
