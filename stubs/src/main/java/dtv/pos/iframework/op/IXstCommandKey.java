// Host stand-in: IXstCommandKey, declared as the project's code uses it.
package dtv.pos.iframework.op;

public interface IXstCommandKey<T> {
}
