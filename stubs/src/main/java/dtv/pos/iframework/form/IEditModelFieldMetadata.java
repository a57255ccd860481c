// Host stand-in: IEditModelFieldMetadata, declared as the project's code uses it.
package dtv.pos.iframework.form;

public interface IEditModelFieldMetadata<T> {
}
