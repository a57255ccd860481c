// Host stand-in: IHardwareFamilyType, declared as the project's code uses it.
package dtv.pos.iframework.hardware;

public interface IHardwareFamilyType {
}
