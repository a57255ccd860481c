package cna.pos.till;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Session tender totals net of the card merchant discount, and their post-void reversal. */
public class SessionTotalsTest {
  @Test
  public void postVoidTakesOutExactlyWhatThePersistAdded() throws Exception {
    String out = PosShell.runScript("till-tender CREDIT_CARD CREDIT_CARD currency=CNY\n"
        + "till-session s 41 TILL wkstn=3 CREDIT_CARD=10.00\ntill-line t CREDIT_CARD TENDER 100.00 MerchantDisctAmt=1.50\n"
        + "scope CURRENT_TRANSACTION $t\nchain PERSIST_SESSION_TOTALS\ntill-tenders $s\n"
        + "till-line t CREDIT_CARD REFUND -20.00 MerchantDisctAmt=0.30\nscope SELECTED_TRANSACTION $t\n"
        + "chain POST_VOID_SESSION_TOTALS\ntill-tenders $s\n");
    assertTrue(out, out.contains("CREDIT_CARD media 108.50 count 1\n"));
    // the refund line was not persisted: voiding it adds back its 20.00 less the 0.30 discount
    assertTrue(out, out.contains("CREDIT_CARD media 29.70 count 0\n"));
  }
}
