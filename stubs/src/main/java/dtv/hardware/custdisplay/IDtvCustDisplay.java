// Host stand-in: IDtvCustDisplay, declared as the project's code uses it.
package dtv.hardware.custdisplay;

public interface IDtvCustDisplay {
  void subtotalMode(boolean arg);
}
