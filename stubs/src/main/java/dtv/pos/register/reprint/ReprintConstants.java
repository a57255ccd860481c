// Host stand-in: ReprintConstants, declared as the project's code uses it.
package dtv.pos.register.reprint;

import dtv.pos.iframework.form.IFormKey;

public class ReprintConstants {
  public static final IFormKey REPRINT_ORIGINAL_TRANS_INFO = dtv.pos.common.FormKey.valueOf("REPRINT_ORIGINAL_TRANS_INFO");
  public ReprintConstants() {}
}
