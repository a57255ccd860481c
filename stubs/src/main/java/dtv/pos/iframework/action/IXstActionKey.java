// Host stand-in: the key of an action (a button) the user can choose.
package dtv.pos.iframework.action;

public interface IXstActionKey {
  String getName();
}
