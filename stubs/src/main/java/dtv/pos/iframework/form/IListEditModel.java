// Host stand-in: IListEditModel, declared as the project's code uses it.
package dtv.pos.iframework.form;

public interface IListEditModel<T> {
}
