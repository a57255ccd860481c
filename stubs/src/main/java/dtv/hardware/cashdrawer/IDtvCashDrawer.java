// Host stand-in: IDtvCashDrawer, a cash drawer device: open or closed.
package dtv.hardware.cashdrawer;

public interface IDtvCashDrawer {
  String getDeviceName();

  boolean isOpen();
}
