// Host stand-in: IUiController, declared as the project's code uses it.
package dtv.pos.iframework.ui;

public interface IUiController {
  void showDialog(Object arg, String arg2, Object arg3, boolean arg4, boolean arg5);
}
