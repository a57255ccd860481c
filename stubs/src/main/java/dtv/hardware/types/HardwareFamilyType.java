// Host stand-in: HardwareFamilyType, declared as the project's code uses it.
package dtv.hardware.types;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class HardwareFamilyType extends AbstractCodeEnum<HardwareFamilyType> {
  public static final HardwareFamilyType BIOMETRIC = new HardwareFamilyType("BIOMETRIC");
  public static final HardwareFamilyType CASH_DRAWER = new HardwareFamilyType("CASH_DRAWER");
  protected HardwareFamilyType(String argName) {
    super(HardwareFamilyType.class, argName);
  }
}
