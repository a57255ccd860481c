// Host stand-in: UIServices, declared as the project's code uses it.
package dtv.ui;

public class UIServices {
  public UIServices() {}
  public static void invoke(Object arg) { ((Runnable) arg).run(); }
  /** Runs the task now (the stand-in has no separate screen thread). */
  public static void invoke(Object arg, boolean arg2, boolean arg3) { ((Runnable) arg).run(); }
}
