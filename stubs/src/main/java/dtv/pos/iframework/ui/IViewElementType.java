// Host stand-in: IViewElementType, declared as the project's code uses it.
package dtv.pos.iframework.ui;

public interface IViewElementType {
}
