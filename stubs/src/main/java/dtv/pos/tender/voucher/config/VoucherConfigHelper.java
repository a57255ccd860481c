// Host stand-in: VoucherConfigHelper, the voucher types' configuration (from the settings).
package dtv.pos.tender.voucher.config;

/**
 * A voucher type's configuration from the settings "voucher.<TYPE>.description", ".daysToExpire", ".autoSerial" and,
 * per activity, "voucher.<TYPE>.<ACTIVITY>=<flag>, ..." (validateLocalBalance, multipleAllowed, requireInputEvent,
 * tenderId=<id>).
 */
public class VoucherConfigHelper {
  public VoucherConfig getVoucherConfig(String argType) {
    return new VoucherConfig(argType);
  }
}
