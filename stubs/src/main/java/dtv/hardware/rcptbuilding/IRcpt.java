// Host stand-in: IRcpt, declared as the project's code uses it.
package dtv.hardware.rcptbuilding;

public interface IRcpt {
}
