// Host stand-in: VoucherBalanceInfo, declared as the project's code uses it.
package dtv.tenderauth.storedvalue;

public class VoucherBalanceInfo {
  public VoucherBalanceInfo() {}
}
