/*
 * Runs the PGS Alipay payment flow as PosShell scripts. Each script first persists the ALIPAY
 * tender from TENDERS and puts a sale from sale() in scope. It then answers the tender or void
 * chain with a payment code and prompt replies, and the test searches the printed log for op
 * results, prompts and line properties. The signature test calls PgsSignVerifyUtil directly
 * instead of going through the shell.
 */
package cna.tenderauth.impl.pgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cna.tenderauth.impl.pgs.util.PgsSignVerifyUtil;
import net.sf.json.JSONObject;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import posshell.PosShell;

/** Pay by Alipay through the PGS gateway and void the payment, from the POS shell. */
public class PgsTenderTest {
  /** The ALIPAY tender (a card tender authorized by PGS_ALIPAY_CHARGE). */
  static final String TENDERS = "new o dtv.xst.dao.tnd.ITenderOptions\ncall $o.setAuthRequired true\n"
      + "call $o.setAuthMethodCode PGS_ALIPAY_CHARGE\nnew t dtv.xst.dao.tnd.ITenderType\ncall $t.setTenderTypecode CREDIT_CARD\n"
      + "new alipay dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId ALIPAY::1\ncall $alipay.setDescription Alipay\n"
      + "call $alipay.setCurrencyId CNY\ncall $alipay.setOptions $o\ncall $alipay.setTenderType $t\npersist $alipay\n";

  /** A sale transaction of store 12, register 3, 2024-03-05, in scope, with the amount due. */
  static String sale(String argVar, int argSeq, String argDue) {
    String v = "call $" + argVar + ".";
    return "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction\n" + v + "setOrganizationId 1\n" + v + "setRetailLocationId 12\n"
        + v + "setWorkstationId 3\n" + v + "setBusinessDate 2024-03-05\n" + v + "setTransactionSequence " + argSeq + "\n"
        + v + "setTransactionTypeCode RETAIL_SALE\n" + v + "setOperatorPartyId 1001\n" + v + "setAmountDue " + argDue + "\n"
        + "scope CURRENT_TRANSACTION $" + argVar + "\n";
  }

  /**
   * Reads line argIndex of the transaction held in variable argTrans; the shell variables lines
   * and line are overwritten on each call.
   */
  static String showLine(String argTrans, int argIndex) {
    return "call lines = $" + argTrans + ".getRetailTransactionLineItems\ncall line = $lines.get " + argIndex + "\nshow $line\n";
  }

  @Test
  public void payByAlipay() throws Exception {
    String out = PosShell.runScript(TENDERS + sale("s", 456, "100.00") + "chain TENDER_ALIPAY\n281234567890123456\n"
        + showLine("s", 0) + "chain TENDER_ALIPAY\nOK\n");
    assertTrue(out, out.contains("op AuthorizePgsChargeOp: COMPLETE"));
    assertTrue(out, out.contains("Amount=100.00"));
    assertTrue(out, out.contains("prop:ApprovalFlag=Y"));
    // The expected number carries the sale's organization 1, store 12, business date 20240305,
    // register 3 and sequence 456, each zero-padded.
    assertTrue(out, out.contains("prop:MerchantTxnNo=00010012202403050030000004560001"));
    // (?s) lets .* cross line breaks, and the pattern also fixes the order in which the three
    // properties print.
    assertTrue(out, out.matches("(?s).*prop:PlatformTxnNo=P\\d{11}.*prop:InvoiceAmt=100.00.*prop:MerchantDisctAmt=0.00.*"));
    assertTrue(out, out.contains("PROMPT SPLIT_PGS_TENDER_NOT_ALLOWED"));
  }

  @Test
  public void declineAndQueryAfterTimeout() throws Exception {
    // The short code 12345 is declined first. The read timeout is then shortened and the gateway's
    // reply delayed past it, so the second charge times out and the QUERY answer asks for its
    // status. Both settings are restored before the line is shown.
    String out = PosShell.runScript(TENDERS + sale("d", 457, "60.00") + "chain TENDER_ALIPAY\n12345\nOK\n"
        + "set sys.PGS.ReadTimeount 1\nset pgs.delay.2 1500\nchain TENDER_ALIPAY\n281234567890123457\nQUERY\n"
        + "set pgs.delay.2 0\nset sys.PGS.ReadTimeount 10\n" + showLine("d", 1));
    assertTrue(out, out.matches("(?s).*FORM AUTH_PGS_FAILED.*responseCode = 14.*"));
    assertTrue(out, out.matches("(?s).*FORM AUTH_PGS_QUERY_AFTER_TIMEOUT \\[RETRY_QUERY\\].*responseCode = TO.*> QUERY\n"
        + "  op AuthorizePgsChargeOp: COMPLETE.*"));
    assertTrue(out, out.contains("prop:TxnType=5") && out.contains("prop:ApprovalFlag=Y"));
  }

  @Test
  public void voidReversesThePayment() throws Exception {
    String out = PosShell.runScript(TENDERS + sale("v", 459, "30.00") + "chain TENDER_ALIPAY\n281234567890123459\n"
        + "chain VOID_PGS_TENDER\n" + showLine("v", 0) + "server pgs\n");
    assertTrue(out, out.contains("op AuthorizePgsVoidChargeOp: COMPLETE"));
    assertTrue(out, out.contains("prop:TxnType=3") && out.contains("Void=true"));
    // The gateway's own record, printed by server pgs, must show the voided payment as REVERSED.
    assertTrue(out, out.contains("00010012202403050030000004590001 channel 6 code 281234567890123459 30.00 REVERSED"));
  }

  @Test
  public void signatureCoversTheOtherFieldsSortedWithTheKey() {
    JSONObject m = new JSONObject();
    m.put("TxnType", "2");
    m.put("TxnAmt", "100.00");
    m.put("QRCode", "");
    m.put("Sign", PgsSignVerifyUtil.sign(m, "k", "UTF-8"));
    // The expected text leaves out the empty QRCode and sorts the remaining keys, so TxnAmt comes
    // before TxnType. It joins them with &, appends key=k and takes the upper-case MD5 hex.
    assertEquals(DigestUtils.md5Hex("TxnAmt=100.00&TxnType=2&key=k").toUpperCase(), m.get("Sign"));
    // Sign is now in the map, yet verify passes, so it leaves Sign out of the text it checks.
    assertTrue(PgsSignVerifyUtil.verify(m, "k", "UTF-8"));
    m.put("TxnAmt", "1.00");
    assertFalse(PgsSignVerifyUtil.verify(m, "k", "UTF-8"));
  }

  /** An exchange (a sale line and a return line) is paid though the store holds no exchange default item. */
  @Test
  public void exchangeIsPaidWithoutAnExchangeDefaultItem() throws Exception {
    String line = "new %s dtv.xst.dao.trl.ISaleReturnLineItem\ncall $%s.setItem $i\ncall $%s.setItemId \"100\"\n";
    String out = PosShell.runScript(TENDERS + "new i dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 100\npersist $i\n"
        + sale("x", 470, "70.00") + line.replace("%s", "a") + "call $a.setQuantity 2\ncall $a.setUnitPrice 50.00\n"
        + "call $a.setExtendedAmount 100.00\ncall $x.addRetailTransactionLineItem $a\n" + line.replace("%s", "b")
        + "call $b.setReturn true\ncall $b.setQuantity 1\ncall $b.setUnitPrice 30.00\ncall $b.setExtendedAmount -30.00\n"
        + "call $x.addRetailTransactionLineItem $b\nchain TENDER_ALIPAY\n281234567890123470\nserver pgs\n");
    assertTrue(out, out.contains("op AuthorizePgsChargeOp: COMPLETE"));
    assertTrue(out, out.contains("code 281234567890123470 70.00 PAID"));
  }
}
