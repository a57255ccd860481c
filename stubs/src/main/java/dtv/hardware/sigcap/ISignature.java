// Host stand-in: ISignature, declared as the project's code uses it.
package dtv.hardware.sigcap;

public interface ISignature {
}
