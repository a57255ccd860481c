// Host stand-in: VoucherConfigHelper, declared as the project's code uses it.
package dtv.pos.tender.voucher.config;

public class VoucherConfigHelper {
  public VoucherConfigHelper() {}
  public VoucherConfig getVoucherConfig(String arg) { return null; }
}
