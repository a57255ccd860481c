// Host stand-in: IAttributeKey, declared as the project's code uses it.
package dtv.pos.iframework.type;

public interface IAttributeKey<T> {
}
