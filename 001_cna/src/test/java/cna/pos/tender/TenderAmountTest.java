/*
 * Drives the cash tender amount prompt through the POS shell and checks the transcript. Each test
 * builds a CASH tender and a sale in scope with cashSale, creates a tender line with the tender
 * helper, runs the chain and types the answers. cashLine must come after cashSale, since it uses
 * the $cash and $th variables that cashSale defines. The tests cover default amounts, foreign
 * conversion, the over-tender limit with cash rounding, and forfeiture change and voided rounding.
 */
package cna.pos.tender;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import posshell.PosShell;

/** Cash and foreign tender amount prompts, the over-tender limit and the small helpers. */
public class TenderAmountTest {
  /** The CASH tender (defaults to the amount due) with that over-tender limit, and a sale with that amount due in scope. */
  static String cashSale(String argLimit, int argSeq, String argDue) {
    // The tender options turn on defaulting to the amount due, so the prompt's default is the
    // sale's amount due; the user settings carry the over-tender limit.
    return "new o dtv.xst.dao.tnd.ITenderOptions\ncall $o.setDfltToAmountDue true\nnew us dtv.xst.dao.tnd.ITenderUserSettings\n"
        + "call $us.setOverTenderLimit " + argLimit + "\nnew cash dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId CASH::1\n"
        + "call $cash.setDescription Cash\ncall $cash.setCurrencyId CNY\ncall $cash.setOptions $o\ncall $cash.addTenderUserSettings $us\n"
        + "persist $cash\nnew s dtv.xst.dao.trl.IRetailTransaction\ncall $s.setTransactionTypeCode RETAIL_SALE\n"
        + "call $s.setTransactionSequence " + argSeq + "\n"
        + "call $s.setAmountDue " + argDue + "\nscope CURRENT_TRANSACTION $s\ncall th = dtv.pos.tender.TenderHelper.getInstance\n";
  }

  /**
   * Returns shell lines that create a line for $cash with the given status, scope it as the
   * current tender line and start TENDER_CASH; the caller appends the typed answers.
   */
  static String cashLine(String argVar, String argStatus) {
    return "call " + argVar + " = $th.createTenderLineItem $cash CURRENCY " + argStatus + " null\nscope CURRENT_TENDER_LINE $" + argVar
        + "\nchain TENDER_CASH\n";
  }

  @Test
  public void amountPromptDefaultsToTheAmountDueAndTakesWholeNumbers() throws Exception {
    // A 123.45 sale is tendered with 100, then the amount due becomes -20.00 and a REFUND line
    // takes 20.
    String out = PosShell.runScript(cashSale("500.00", 801, "123.45") + cashLine("line", "TENDER") + "100\nshow $line\n"
        + "call $s.setAmountDue -20.00\n" + cashLine("ref", "REFUND") + "20\nshow $ref\n");
    // The buttons start at the amount due and go on to higher round sums.
    assertTrue(out, out.contains("PROMPT ENTER_CNA_CASH_TENDER_AMOUNT | Cash [default 123.45] [buttons 123.45 130.00 150.00 200.00]"));
    assertTrue(out, out.contains("TenderStatusCode=TENDER, Amount=100.00"));
    // On the refund the default is shown as 20.00 although the due is -20.00.
    assertTrue(out, out.contains("PROMPT ENTER_CNA_CASH_TENDER_AMOUNT | Cash [default 20.00]"));
    // The whole number 20 is stored as -20.00 on a REFUND line.
    assertTrue(out, out.contains("TenderStatusCode=REFUND, Amount=-20.00"));
  }

  /** A foreign tender: the prompt offers the amount due in its currency; the entry is converted at the held rate. */
  @Test
  public void foreignTenderAmountIsConvertedAtTheHeldRate() throws Exception {
    // A 700.00 sale and a USD tender, with the exchange rate held in configuration at 0.125.
    String out = PosShell.runScript(cashSale("1000.00", 804, "700.00") + "set config.Store/SystemConfig/ExchangeRate/USD 0.125\n"
        + "new usd dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId USD_CURRENCY::1\ncall $usd.setDescription Dollar\n"
        + "call $usd.setCurrencyId USD\ncall $usd.setOptions $o\ncall $usd.addTenderUserSettings $us\npersist $usd\n"
        + "call line = $th.createTenderLineItem $usd CURRENCY TENDER null\nscope CURRENT_TENDER_LINE $line\nchain TENDER_CASH\n"
        + "100\nshow $line\n");
    // The default is the due in dollars: 700.00 × 0.125 = 87.50.
    assertTrue(out, out.contains("PROMPT ENTER_CNA_CASH_TENDER_AMOUNT | Dollar [default 87.50]"));
    // The entered 100 dollars is stored as 100 / 0.125 = 800.00, and the foreign amount keeps the
    // typed 100.
    assertTrue(out, out.contains("Amount=800.00, ExchangeRate=0.125, ForeignAmount=100"));
  }

  @Test
  public void overTenderBeyondTheLimitIsRefused() throws Exception {
    // With a limit of 50.00 on 37.00 due, 100.00 is 63.00 over and refused, OK dismisses the
    // error, and 80.00 is 43.00 over and accepted.
    String out = PosShell.runScript(cashSale("50.00", 802, "37.00") + cashLine("line", "TENDER") + "100.00\nOK\n80.00\nshow $line\n");
    // A refusal halts the op as incomplete, so the amount is asked for again.
    assertTrue(out, out.contains("> 100.00\n  op CNACashSuggestionPromptTenderAmtOp: INCOMPLETE_HALT\n"
        + "PROMPT VALIDATION_FAILED | The amount given with Cash is more than 50.00 over the balance"));
    assertTrue(out, out.contains("> 80.00\n  op CNACashSuggestionPromptTenderAmtOp: COMPLETE"));
    assertTrue(out, out.contains("Amount=80.00"));
  }

  @Test
  public void overTenderCountsTheCashRounding() throws Exception {
    // 87.02 on 37.04 is 49.98 over, but cash pays 37.04 as 37.00 (unit 0.10): 50.02 over the limit of 50
    String out = PosShell.runScript(cashSale("50.00", 803, "37.04") + cashLine("line", "TENDER") + "87.02\nCANCEL\n"
        + "call r = $th.getRoundingAmountByTender $cash 37.05\n");
    assertTrue(out, out.contains("PROMPT VALIDATION_FAILED"));
    // With the cash tender, the helper rounds 37.05 up to 37.10.
    assertTrue(out, out.contains("r = 37.10"));
  }

  @Test
  public void forfeitureChangeTenderAndVoidedRounding() throws Exception {
    // A CHANGE line on FORFEITURE of -0.20; CHANGE_DUE runs once with a forfeiture change tender
    // and once with CASH, then a sale with a rounded amount of 0.02 is voided.
    String out = PosShell.runScript("new s dtv.xst.dao.trl.IRetailTransaction\nnew ch dtv.xst.dao.ttr.ITenderLineItem\n"
        + "call $ch.setTenderStatusCode CHANGE\ncall $ch.setTenderId FORFEITURE\ncall $ch.setAmount -0.20\n"
        + "call $s.addRetailTransactionLineItem $ch\nscope CURRENT_TRANSACTION $s\n"
        + "new f dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId forfeiture::1\nscope SELECTED_CHANGE_TENDER $f\nchain CHANGE_DUE\nOK\n"
        + "new k dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId CASH::1\nscope SELECTED_CHANGE_TENDER $k\nchain CHANGE_DUE\nOK\n"
        + "call $s.setRoundedAmount 0.02\nchain VOID_TRANS\ncall r = $s.getRoundedAmount\n");
    // With the forfeiture tender selected, DoneOp completes the chain; with CASH it is skipped
    // under the IsForfeitureChangeTender condition.
    assertTrue(out, out.matches("(?s).*CHAIN CHANGE_DUE\n  op DoneOp: COMPLETE\n.*"
        + "CHAIN CHANGE_DUE\n  op DoneOp: not run \\(IsForfeitureChangeTender\\)\n.*"));
    // Voiding the transaction leaves its rounded amount at 0.
    assertTrue(out, out.contains("r = 0\n"));
  }
}
