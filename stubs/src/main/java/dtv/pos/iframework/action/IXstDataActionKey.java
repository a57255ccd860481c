// Host stand-in: the key of an action on a prompt or form.
package dtv.pos.iframework.action;

public interface IXstDataActionKey extends IXstActionKey {
}
