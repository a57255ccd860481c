package dtv.pricing2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Deal pricing through the shell: the engine's best price written onto the transaction. */
public class DealPricingTest {
  private static String saleLine(int argN, String argSku, int argQty, String argPrice) {
    // Adds line l<N> of item i<N> to $tran. Each call needs its own N so the variables don't
    // clash.
    return "new i" + argN + " dtv.xst.dao.itm.IItem\ncall $i" + argN + ".setItemId " + argSku + "\nnew l" + argN
        + " dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l" + argN + ".setItem $i" + argN + "\ncall $l" + argN + ".setQuantity "
        + argQty + "\ncall $l" + argN + ".setUnitPrice " + argPrice + "\ncall $l" + argN
        + ".setSaleReturnLineItemTypeCode SALE\ncall $tran.addRetailTransactionLineItem $l" + argN + "\n";
  }

  @Test
  public void bestPriceGivesDealLineModifierAndCouponSerial() throws Exception {
    // Two units at 50.00 with 10.00 off, triggered by coupon C1.
    String out = PosShell.runScript("deal clear\nnew tran dtv.xst.dao.trl.IRetailTransaction\n" + saleLine(0, "100", 2, "50.00")
        + "new cp dtv.xst.dao.trl.ICouponLineItem\ncall $cp.setCouponId C1\ncall $cp.setNotes 88001\n"
        + "call $tran.addRetailTransactionLineItem $cp\ndeal D1 SKU=100 qty=2 off=10.00 trigger=C1\nprice $tran\n");
    assertTrue(out, out.contains("TOTAL DISCOUNT 10.00\nDEAL LINE D1 COUPON_ID=C1 CRM_Coupon=88001\n"));
    // The unit price after the deal: (100.00 - 10.00) / 2 = 45.000000. The serial joins the coupon
    // id and the coupon line's notes: C1_88001.
    assertTrue(out, out.contains("LINE SKU 100 qty 2 unit price 45.000000\n  MODIFIER DEAL deal D1 amount 10.00 serial C1_88001"));
  }

  @Test
  public void resortingWithTwoGroupsOfCollidingDealsChoosesTheCheapest() throws Exception {
    // Each group: a small deal on either of two SKUs before a big one on the second; only the order big-then-small
    // gives both (25.00), and no single rotation puts both groups in that order: best 45.00 (in deal order 40.00).
    String out = PosShell.runScript("deal clear\nnew tran dtv.xst.dao.trl.IRetailTransaction\n" + saleLine(0, "100", 1, "50.00")
        + saleLine(1, "101", 1, "50.00") + saleLine(2, "200", 1, "50.00") + saleLine(3, "201", 1, "50.00")
        + "deal P SKU=100,101 qty=1 off=5\ndeal Q SKU=101 qty=1 off=20\ndeal R SKU=200,201 qty=1 off=5\n"
        + "deal S SKU=201 qty=1 off=20\nprice $tran resort\n");
    assertTrue(out, out.contains("TOTAL DISCOUNT 45.00"));
  }
}
