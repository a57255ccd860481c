// Host stand-in: IDtvCashDrawer, declared as the project's code uses it.
package dtv.hardware.cashdrawer;

public interface IDtvCashDrawer {
}
