// Host stand-in: IUiController, shows dialogs.
package dtv.pos.iframework.ui;

/** Host stand-in: shows dialogs over the register screen. */
public interface IUiController {
  void showDialog(Object argContent, String argTitle, Object argOwner, boolean argModal, boolean argCloseable);
}
