// Host stand-in: the action keys forms and lists offer besides the plain ones.
package dtv.pos.framework.form;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataActionKey;

public class FormConstants {
  public static final IXstDataActionKey ABORT_CHANGES = XstDataActionKey.valueOf("ABORT_CHANGES");
  public static final IXstDataActionKey BACK = XstDataActionKey.BACK;
  public static final IXstDataActionKey NEW = XstDataActionKey.valueOf("NEW");
  public static final IXstDataActionKey NEXT = XstDataActionKey.valueOf("NEXT");
  public static final IXstDataActionKey PRIOR = XstDataActionKey.valueOf("PRIOR");
  public static final IXstDataActionKey SELECT = XstDataActionKey.valueOf("SELECT");
  public static final IXstDataActionKey SELECT_ALL = XstDataActionKey.valueOf("SELECT_ALL");
  public static final IXstDataActionKey SELECT_FROM_LIST = XstDataActionKey.valueOf("SELECT_FROM_LIST");
}
