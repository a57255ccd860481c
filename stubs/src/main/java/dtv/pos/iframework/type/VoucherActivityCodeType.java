// Host stand-in: VoucherActivityCodeType, declared as the project's code uses it.
package dtv.pos.iframework.type;

public class VoucherActivityCodeType extends AbstractCodeEnum<VoucherActivityCodeType> {
  public static final VoucherActivityCodeType CASHOUT = new VoucherActivityCodeType("CASHOUT");
  public static final VoucherActivityCodeType ISSUED = new VoucherActivityCodeType("ISSUED");
  public static final VoucherActivityCodeType REDEEMED = new VoucherActivityCodeType("REDEEMED");
  public static final VoucherActivityCodeType RELOAD = new VoucherActivityCodeType("RELOAD");
  protected VoucherActivityCodeType(String argName) {
    super(VoucherActivityCodeType.class, argName);
  }
}
