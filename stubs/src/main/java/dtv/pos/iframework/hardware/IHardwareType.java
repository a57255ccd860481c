// Host stand-in: IHardwareType, declared as the project's code uses it.
package dtv.pos.iframework.hardware;

public interface IHardwareType<T> {
  String getName();
}
