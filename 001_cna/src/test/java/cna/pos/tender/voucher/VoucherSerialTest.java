/*
 * Drives the VOUCHER_SERIAL chain through the POS shell for several voucher types and checks the
 * transcript. entry puts a fresh sale in scope, dated 2024-03-05, and clears the serial, input
 * event and current voucher, so one script can run the chain several times. Scripts start or stop
 * the mall lottery and coupon CRM servers and seed their data.
 */
package cna.pos.tender.voucher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/**
 * Voucher serial entry: general vouchers, gift certificates with the mall lottery, CRM cash coupons, duplicates.
 */
public class VoucherSerialTest {
  /** A sale in scope and a fresh voucher entry of that type and activity. */
  static String entry(int argSeq, String argType, String argActivity) {
    // The three null scopes make each run of the chain start with no serial, input event or
    // voucher in scope.
    return "new s dtv.xst.dao.trl.IRetailTransaction\ncall $s.setTransactionSequence " + argSeq + "\ncall $s.setBusinessDate 2024-03-05\n"
        + "scope CURRENT_TRANSACTION $s\nscope ENTERED_SERIAL_NUMBER null\nscope VOUCHER_INPUT_EVENT null\nscope CURRENT_VOUCHER null\n"
        + "scope SELECTED_VOUCHER_TYPE " + argType + "\nscope SELECTED_VOUCHER_ACTIVITY " + argActivity + "\n";
  }

  @Test
  public void pointSerialIsBuiltAndVouchersAreLookedUp() throws Exception {
    // At location 5 a POINT entry of 987 gets a built serial; a store credit SC100 that expired
    // 2020-01-31 and an unknown SC404 exercise the lookup.
    String out = PosShell.runScript("set ConfigurationMgr.getRetailLocationId 5\n" + entry(1234, "POINT", "ISSUED")
        + "chain VOUCHER_SERIAL\n987\nscoped CURRENT_VOUCHER\n"
        + "new v dtv.xst.dao.ttr.IVoucher dtv.xst.dao.ttr.VoucherId SC100::STORE_CREDIT::1\ncall $v.setExpirationDate 2020-01-31\n"
        + "call $v.setUnspentBalanceAmount 30.00\npersist $v\n" + entry(1235, "STORE_CREDIT", "REDEEMED")
        + "chain VOUCHER_SERIAL\nSC100\nOK\nSC404\nCANCEL\n");
    // The built serial begins with location 5, zero-padded, then the sequence 1234, and ends with
    // the entered 987 and a P suffix.
    assertTrue(out, out.contains("CURRENT_VOUCHER = IVoucher0005031234_987P::POINT::1"));
    assertTrue(out, out.contains("VoucherTypeCode=POINT"));
    // The expired voucher is reported as overdue; after OK, the unknown serial is reported as not
    // existing.
    assertTrue(out, out.contains("PROMPT VOUCHER_OVERDUE | Store credit | SC100"));
    assertTrue(out, out.contains("PROMPT VOUCHER_NO_EXIT | Store credit | SC404"));
  }

  @Test
  public void giftCertificateSerialComesFromTheMallLottery() throws Exception {
    // The coupon search runs three times under different lottery server and sys.Ipicn.required
    // settings, and the last lines restore the setting and restart the server.
    String out = PosShell.runScript(entry(815, "GIFT_CERTIFICATE", "REDEEMED") + "chain VOUCHER_SERIAL\nSEARCH_COUPON\nCANCEL\n"
        + "server ipicn\nset sys.Ipicn.required false\nchain VOUCHER_SERIAL\nSEARCH_COUPON\nCANCEL\nset sys.Ipicn.required true\n"
        + "server ipicn stop\nchain VOUCHER_SERIAL\nSEARCH_COUPON\nCANCEL\nserver ipicn start\n");
    // The coupon number in the prompt is captured and must match the one issued for an order
    // number ending in the date 20240305 and the zero-padded sequence 815.
    assertTrue(out, out.matches("(?s).*PROMPT VOUCHER_NO_EXIT \\| Gift certificate \\| (C0012\\d{6})\n.*coupon \\1 for order 001200320240305000000815.*"));
    assertTrue(out, out.contains("PROMPT LOTTERY_REQUIRE"));
    assertTrue(out, out.contains("PROMPT LOTTERY_CONERROR"));
  }

  @Test
  public void crmCashCouponIsLookedUpInTheCouponCrm() throws Exception {
    // V801 is unused and worth 50; V802 records a sale it was used in, so it must be refused.
    String out = PosShell.runScript("server erz voucher CouponNo=V801 OldCode=C80001 CouponValue=50\n"
        + "server erz voucher CouponNo=V802 OldCode=C80001 CouponValue=30 UsedIn=00120320240501700\n"
        + entry(816, "CRM_CASHCOUPON", "REDEEMED") + "call $s.setAmountDue 80.00\nchain VOUCHER_SERIAL\nV801\n"
        + "scoped CURRENT_VOUCHER\nscoped CURRENT_TENDER_AMOUNT_DATA\nchain VOUCHER_SERIAL\nV802\nCANCEL\n");
    // The CRM coupon becomes a voucher with face value 50 and nothing left unspent.
    assertTrue(out, out.contains("SerialNumber=V801, FaceValueAmount=50, ") && out.contains("UnspentBalanceAmount=0, CurrencyId=CNY}"));
    // On 80.00 due, the coupon's full 50 is the amount entered and tendered.
    assertTrue(out, out.contains("TenderAmountData {BalanceDue=80.00, EnteredAmount=50, TenderedAmount=50}"));
    assertTrue(out, out.contains("PROMPT CNA_CUSTOMER_RESPONSE_ERROR | coupon V802 is used (sale 00120320240501700)"));
  }

  @Test
  public void serialSoldOnTheTransactionIsRefused() throws Exception {
    // GC001 is already on a voucher sale line of this transaction, so entering it is refused,
    // while GC002 goes on to the lookup.
    String out = PosShell.runScript(entry(817, "STORE_CREDIT", "ISSUED") + "new g dtv.xst.dao.trl.IVoucherSaleLineItem\n"
        + "call $g.setSerialNumber GC001\ncall $s.addRetailTransactionLineItem $g\nchain VOUCHER_SERIAL\nGC001\nOK\nGC002\nCANCEL\n");
    assertTrue(out, out.contains("PROMPT VALIDATION_FAILED | Store credit GC001 is already sold on this transaction"));
    assertTrue(out, out.contains("PROMPT VOUCHER_NO_EXIT | Store credit | GC002"));
  }
}
