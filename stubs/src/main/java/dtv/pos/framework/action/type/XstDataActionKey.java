// Host stand-in: the action keys of prompts and forms.
package dtv.pos.framework.action.type;

import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class XstDataActionKey extends AbstractCodeEnum<XstDataActionKey> implements IXstDataActionKey {
  public static final XstDataActionKey ACCEPT = new XstDataActionKey("ACCEPT");
  public static final XstDataActionKey CANCEL = new XstDataActionKey("CANCEL");
  public static final XstDataActionKey YES = new XstDataActionKey("YES");
  public static final XstDataActionKey NO = new XstDataActionKey("NO");
  public static final XstDataActionKey OK = new XstDataActionKey("OK");
  public static final XstDataActionKey BACK = new XstDataActionKey("BACK");

  static {
    // the forms' own action keys (NEXT, PRIOR, ...) are known as soon as action keys are
    dtv.pos.iframework.action.IXstDataActionKey next = dtv.pos.framework.form.FormConstants.NEXT;
  }

  protected XstDataActionKey(String argName) {
    super(XstDataActionKey.class, argName);
  }

  public static IXstDataActionKey valueOf(String argName) {
    XstDataActionKey key = forName(XstDataActionKey.class, argName);
    return key != null ? key : new XstDataActionKey(argName);
  }
}
