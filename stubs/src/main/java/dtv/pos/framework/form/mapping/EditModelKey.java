// Host stand-in: EditModelKey, the name of an edit model mapping.
package dtv.pos.framework.form.mapping;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class EditModelKey extends AbstractCodeEnum<EditModelKey> {
  protected EditModelKey(String argName) {
    super(EditModelKey.class, argName);
  }

  public static EditModelKey valueOf(String argName) {
    EditModelKey key = forName(EditModelKey.class, argName);
    return key != null ? key : new EditModelKey(argName);
  }
}
