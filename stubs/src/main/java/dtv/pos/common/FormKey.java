// Host stand-in: a form key, made by name; the configuration tells what it shows or runs.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.form.IFormKey;

public class FormKey extends AbstractCodeEnum<FormKey> implements IFormKey {
  protected FormKey(String argName) {
    super(FormKey.class, argName);
  }

  public static IFormKey valueOf(String argName) {
    FormKey key = forName(FormKey.class, argName);
    return key != null ? key : new FormKey(argName);
  }
}
