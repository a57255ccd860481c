/*
 * Runs the coupon and voucher jobs through the shell. Each test seeds the ERZ server with "server
 * erz coupon" or "server erz voucher" lines, builds a sale in scope, runs a chain, then prints the
 * server's state with "server erz" or "server promotion" and searches the transcript. The sale
 * helper binds $t and $ls, the transaction's line-item list, so tests can read the lines a chain
 * added with $ls.get. TransactionScope is reset after each test because the jobs write into it.
 */
package cna.crm.erz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import dtv.pos.framework.scope.TransactionScope;
import posshell.PosShell;

/** Coupon CRM jobs against the ERZ replacement server, and the promotion redeem against the promotion service stand-in. */
public class ErzJobsTest {
  /** The scope values these jobs set (the sale, entered numbers) are not left to other tests. */
  @After
  public void clearScope() {
    TransactionScope.getInstance().clearScope();
  }

  /** A sale (store 12, register 3, 2024-05-01) as the current transaction, for the customer if one is given. */
  private static String sale(int argSeq, String argCustomer) {
    // Sale numbers come out as store 0012, register 03, date 20240501 and the sequence, e.g.
    // 00120320240501503. No $c is created when argCustomer is null. $ls is fetched before any
    // chain runs, so tests rely on it to show lines added later.
    return "new t dtv.xst.dao.trl.IRetailTransaction\ncall $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setRetailLocationId 12\n"
        + "call $t.setWorkstationId 3\ncall $t.setBusinessDate 2024-05-01\ncall $t.setTransactionSequence " + argSeq + "\n"
        + (argCustomer == null ? "" : "new c dtv.xst.dao.crm.IParty\ncall $c.setCustomerId " + argCustomer
            + "\ncall $t.setCustomerParty $c\n") + "scope CURRENT_TRANSACTION $t\ncall ls = $t.getRetailTransactionLineItems\n";
  }

  @Test
  public void j7CouponLookupAddsTheCouponLine() throws Exception {
    // CP501 is looked up by coupon id and is expected to add a coupon line with id SER501, the
    // last colon part of PromotionCode, expiring at 23:59:59 on its end date. CP502 already has
    // UsedIn set, so the lookup by item id is expected to report it as used in that sale.
    String out = PosShell.runScript("server erz coupon CouponNo=CP501 OldCode=C50001 PromotionCode=A:B:C:SER501 EndDate=2024-12-31\n"
        + "server erz coupon CouponNo=CP502 OldCode=C50001 PromotionCode=A:B:C:SER502 UsedIn=00120320240501400\n"
        + sale(501, null) + "scope ENTERED_COUPON_ID CP501\nchain LOOKUP_COUPON\ncall l = $ls.get 0\nshow $l\n"
        + "scope ENTERED_ITEM_ID CP502\nchain LOOKUP_COUPON_FROM_ITEM_ID\n");
    assertTrue(out, out.contains("ICouponLineItem {CouponId=SER501, CouponType=INPUT_COUPON, Serialized=false, ExpirationDate="));
    assertTrue(out, out.contains("Dec 31 23:59:59") && out.contains("2024, "));
    assertTrue(out, out.contains("PROMPT CNA_CUSTOMER_RESPONSE_ERROR | coupon CP502 is used (sale 00120320240501400)"));
  }

  @Test
  public void j8CustomerCouponListAddsTheChosenCoupons() throws Exception {
    // Three coupons belong to C50002. CP513 carries ShopCode 0099 and is expected to be left off
    // the list, while CP512 (0012) and CP511 (no shop) are listed. Answering NO adds nothing.
    // SELECT_ALL adds two lines with ids SER511 and SER512 and the coupon numbers as notes. C50003
    // has no coupons, so COUPON_LIST_ITEM_EMPTY is expected.
    String out = PosShell.runScript("server erz coupon CouponNo=CP511 OldCode=C50002 PromotionCode=A:B:C:SER511\n"
        + "server erz coupon CouponNo=CP512 OldCode=C50002 PromotionCode=A:B:C:SER512 ShopCode=0012\n"
        + "server erz coupon CouponNo=CP513 OldCode=C50002 PromotionCode=A:B:C:SER513 ShopCode=0099\n"
        + sale(502, "C50002") + "chain CUST_COUPON_LIST\nNO\nchain CUST_COUPON_LIST\nSELECT_ALL\ncall l = $ls.get 0\nshow $l\n"
        + "call l = $ls.get 1\nshow $l\n"
        + "call $c.setCustomerId C50003\nchain CUST_COUPON_LIST\n");
    // Cuts the text from the first list prompt up to the NO answer, so the shop filter is checked
    // on the first listing only.
    String list = out.substring(out.indexOf("PROMPT CUSTCOUPON_LIST"), out.indexOf("> NO"));
    assertTrue(out, list.contains("CouponNo=CP511") && list.contains("CouponNo=CP512") && !list.contains("CP513"));
    assertTrue(out, out.contains("op CustCouponListIteratonOp: not applicable"));
    assertTrue(out, out.contains("ICouponLineItem {CouponId=SER511,") && out.contains("Notes=CP511,"));
    assertTrue(out, out.contains("ICouponLineItem {CouponId=SER512,") && out.contains("Notes=CP512,"));
    assertTrue(out, out.contains("PROMPT COUPON_LIST_ITEM_EMPTY"));
  }

  @Test
  public void j9CouponRedeemIsQueuedAndSent() throws Exception {
    // The modifier serial SER521_CP521 is expected to give coupNos CP521, the line's 80.00 to give
    // salesMoney 80.0, and the sale to give salesNo. The request is queued under
    // ERZ_COUPON_REDEEM, and the server then shows CP521 marked as used in that sale.
    String out = PosShell.runScript("server erz coupon CouponNo=CP521 OldCode=C50004 PromotionCode=A:B:C:SER521\n" + sale(503, null)
        + "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setExtendedAmount 80.00\nnew m dtv.xst.dao.trl.IRetailPriceModifier\n"
        + "call $m.setRetailPriceModifierReasonCode DEAL\ncall $m.setSerialNumber SER521_CP521\ncall $l.addRetailPriceModifier $m\n"
        + "call $t.addRetailTransactionLineItem $l\nchain ERZ_COUPON_REDEEM\nrows cna_crm_request_queue\nserver erz\n");
    assertTrue(out, out.contains("api_name=ERZ_COUPON_REDEEM request_data={\"consumeTime\":"));
    assertTrue(out, out.contains("\"coupNos\":[\"CP521\"],\"salesMoney\":80.0,\"salesNo\":\"00120320240501503\",\"shopCode\":\"0012\"}"));
    assertTrue(out, out.contains("\"CouponNo\":\"CP521\",\"OldCode\":\"C50004\",\"PromotionCode\":\"A:B:C:SER521\",\"UsedIn\":\"00120320240501503\""));
  }

  @Test
  public void j10VoucherLookupForTheTender() throws Exception {
    // V531, worth 50, is expected as a CNY voucher with face value and unspent balance 50. Unknown
    // V539 throws ErzErrorException. After datasource.ERZCRM.token is set to a wrong value, the
    // same V531 lookup fails on appId or token.
    String out = PosShell.runScript("server erz voucher CouponNo=V531 OldCode=C50005 CouponValue=50\n"
        + "call th = dtv.pos.tender.TenderHelper.getInstance\ncall v = $th.lookupVoucherCrm CRM_CASHCOUPON V531\nshow $v\n"
        + "call v = $th.lookupVoucherCrm CRM_CASHCOUPON V539\nset datasource.ERZCRM.token wrong\n"
        + "call v = $th.lookupVoucherCrm CRM_CASHCOUPON V531\n");
    assertTrue(out, out.contains("VoucherTypeCode=CRM_CASHCOUPON, SerialNumber=V531, FaceValueAmount=50, ExpirationDate="));
    assertTrue(out, out.contains("UnspentBalanceAmount=50, CurrencyId=CNY}"));
    assertTrue(out, out.contains("ERROR cna.crm.erz.ErzErrorException: no coupon V539"));
    assertTrue(out, out.contains("ERROR cna.crm.erz.ErzErrorException: appId or token is not valid"));
  }

  @Test
  public void j11VoucherRedeemOnce() throws Exception {
    // The same voucher is redeemed twice. The first run completes; the second is expected to
    // report it already used, with the sale number.
    String out = PosShell.runScript("server erz voucher CouponNo=V541 OldCode=C50006 CouponValue=100\n" + sale(504, null)
        + "scope SELECTED_VOUCHER_TYPE CRM_CASHCOUPON\nscope ENTERED_SERIAL_NUMBER V541\nchain ERZ_VOUCHER_REDEEM\n"
        + "chain ERZ_VOUCHER_REDEEM\n");
    assertTrue(out, out.contains("op ErzReedemVoucherOp: COMPLETE"));
    assertTrue(out, out.contains("PROMPT CNA_CUSTOMER_RESPONSE_ERROR | voucher V541 is already used (sale 00120320240501504)"));
  }

  @Test
  public void j15SerializedCouponsRedeemedAndVoided() throws Exception {
    // Only SC551 is serialized, so the promotion log must show redeem and void for SC551 and never
    // PLAIN552. The redeemed line is expected to be authorized with a redemption id starting RDM.
    String out = PosShell.runScript("set security.operatorId 1001\n" + sale(505, null)
        + "new a dtv.xst.dao.trl.ICouponLineItem\ncall $a.setCouponId SC551\ncall $a.setSerialized true\n"
        + "call $t.addRetailTransactionLineItem $a\nnew b dtv.xst.dao.trl.ICouponLineItem\ncall $b.setCouponId PLAIN552\n"
        + "call $t.addRetailTransactionLineItem $b\ncall h = dtv.pos.coupon.CouponHelper.getInstance\n"
        + "call $h.redeemSerializedCoupons $t\nshow $a\ncall $h.voidRedeemedSerializedCoupons $ls\nserver promotion\n");
    assertTrue(out, out.contains("CouponId=SC551, Serialized=true, ") && out.contains("Authorized=true, RedemptionTransId=RDM"));
    assertTrue(out, out.contains("[SC551] store 12 register 3 seq 505 date 2024-05-01T00:00:00"));
    assertTrue(out, out.contains("operator 1001 force false VOIDED"));
    assertTrue(out, out.contains("log redeem [SC551] store 12 register 3 seq 505 date 2024-05-01 user 1001 force true"));
    assertTrue(out, out.contains("log void [SC551]"));
    assertFalse(out, out.contains("PLAIN552]"));
  }
}
