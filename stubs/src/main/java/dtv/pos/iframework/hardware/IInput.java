// Host stand-in: IInput, declared as the project's code uses it.
package dtv.pos.iframework.hardware;

public interface IInput {
  String getData();
}
