// Host stand-in: an action chosen on a prompt or form, with the data entered there.
package dtv.pos.iframework.action;

public interface IXstDataAction extends IXstAction {
}
