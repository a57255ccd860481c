/*
 * Builds transactions, sessions and tender counts in the shell, prints them with the receipt
 * command or the COMPLETE_TRANS chain, and splits the transcript on "RECEIPT " to check each
 * receipt's copy rules and lines. The helpers sale, line and count return script fragments joined
 * into one run. The Alipay test also decrypts the QR link's fields with DesUtil using the key from
 * the settings and checks its ECDSA signature against PUBLIC_KEY.
 */
package cna.pos.common.rcpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import cna.pos.hardware.qrcode.DesUtil;
import posshell.PosShell;
import posshell.Settings;

/** The receipt jobs of 001: copy rules, the Alipay e-invoice QR code, change and forfeiture, session figures. */
public class ReceiptTest {
  /** The public half of the signing key in the settings. */
  private static final String PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEbswiMXRg5iZHvF10cblmwJteLm0VR7283Y0y1yXXHGZhb8MFhWDus2fQ7Q/c9Ie/"
      + "qMERFoTmzExKorauHf7LRg==";

  /**
   * Only the type and status are set; tests add ids or sequences themselves when a receipt needs
   * them.
   */
  private static String sale(String argVar, String argStatus) {
    return "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction\ncall $" + argVar + ".setTransactionTypeCode RETAIL_SALE\n"
        + "call $" + argVar + ".setTransactionStatusCode " + argStatus + "\n";
  }

  /**
   * argType is relative to dtv.xst.dao. Each argCalls entry is a method name with its arguments,
   * called on $argVar before the line is added to $argTrans.
   */
  private static String line(String argTrans, String argVar, String argType, String... argCalls) {
    StringBuilder sb = new StringBuilder("new " + argVar + " dtv.xst.dao." + argType + "\n");
    for (String c : argCalls) {
      sb.append("call $").append(argVar).append('.').append(c).append('\n');
    }
    return sb.append("call $").append(argTrans).append(".addRetailTransactionLineItem $").append(argVar).append('\n').toString();
  }

  /**
   * A tender control transaction with the given type code (e.g. ENDCOUNT, CASH_PICKUP) for the
   * session.
   */
  private static String count(String argVar, String argType, int argSession) {
    return "new " + argVar + " dtv.xst.dao.tsn.ITenderControlTransaction\ncall $" + argVar + ".setTypeCode " + argType
        + "\ncall $" + argVar + ".setSessionId " + argSession + "\n";
  }

  @Test
  public void copyRulesByTransactionAndCountType() throws Exception {
    // Four receipts are printed: a cancelled sale, a sale with a returned item, an ENDCOUNT and a
    // CASH_PICKUP for session 5. The splits after index 0 hold them in that order.
    String out = PosShell.runScript(sale("c", "CANCEL") + "receipt SALE $c\n" + sale("r", "COMPLETE")
        + line("r", "rl", "trl.ISaleReturnLineItem", "setLineItemTypeCode ITEM", "setReturn true") + "receipt SALE $r\n"
        + "new s dtv.xst.dao.tsn.ISession\ncall $s.setSessionId 5\ncall $s.setTenderRepositoryId REGISTER5\n"
        + count("e", "ENDCOUNT", 5) + "receipt TILL_COUNT $s $e\n" + count("p", "CASH_PICKUP", 5) + "receipt TILL_COUNT $s $p\n");
    // r[0] is the text before the first receipt, so the receipts are r[1] to r[4].
    String[] r = out.split("RECEIPT ");
    assertTrue(out, r[1].contains("copy CANCELLED (CancelTransactionRule): prints"));
    assertTrue(out, r[1].contains("copy STORE (TransactionTypeRule(TYPE=RETAIL_SALE)): no"));
    assertTrue(out, r[2].contains("copy REFUND (RefundItemRule): prints") && r[2].contains("copy CANCELLED (CancelTransactionRule): no"));
    assertTrue(out, r[3].startsWith("TILL_COUNT, 2 copies") && r[3].contains("copy END (TillEndCountRule): prints"));
    assertTrue(out, r[4].contains("copy CASH (CashCountRule): prints") && r[4].contains("copy END (TillEndCountRule): no"));
  }

  @Test
  public void alipayEInvoiceQrCodeIsStoredAndPrintedSigned() throws Exception {
    // The tender's ALIPAY_EINVOICE availability makes the op run. The invoice amount is the
    // InvoiceAmt property, 88.00, not the tender's 90.00. The order number 0300000045 is expected
    // as workstation 03 followed by sequence 45 padded to eight digits. Marking the line as a
    // return and completing again is expected to skip the op and leave the e-invoice line off the
    // receipt.
    String out = PosShell.runScript("new tnd dtv.xst.dao.tnd.ITender\ncall $tnd.setTenderId ALIPAY\n"
        + "call $tnd.addTenderAvailabilityCode ALIPAY_EINVOICE\n" + sale("t", "COMPLETE") + "call $t.setRetailLocationId 12\n"
        + "call $t.setWorkstationId 3\ncall $t.setTransactionSequence 45\ncall $t.setBeginDatetimestamp \"2024-05-06 10:00:00\"\n"
        + line("t", "l", "trl.ISaleReturnLineItem", "setExtendedAmount 90.00")
        + line("t", "tl", "ttr.ITenderLineItem", "setTender $tnd", "setTenderId ALIPAY", "setTenderStatusCode TENDER",
            "setAmount 90.00", "setDecimalProperty InvoiceAmt 88.00")
        + "scope CURRENT_TRANSACTION $t\nchain COMPLETE_TRANS\nshow $t\n"
        + "call notes = $t.getTransactionNotes\ncall n = $notes.get 0\ncall $n.getNote\n"
        + "call $l.setReturn true\nchain COMPLETE_TRANS\n");
    assertTrue(out, out.contains("  op AlipayGenerateEInvoiceOp: COMPLETE\nRECEIPT SALE"));
    assertTrue(out, out.contains("prop:AlipayEInvoiceOrderNo=0300000045, prop:AlipayEInvoiceAmount=88.00, prop:AlipayEInvoicePrintFlag=true"));
    assertTrue(out, out.contains("$ call $n.getNote\nhttp://localhost/einvoice/alipay?channel=pos&amount="));
    // Group 1 is the signed part, from amount up to shopNo; groups 3 and 4 are the encrypted
    // amount and order number, and group 5 is the signature. The signature is URL-decoded,
    // Base64-decoded and verified with SHA256withECDSA over group 1's UTF-8 bytes.
    Matcher m = Pattern.compile("Alipay e-invoice: http://localhost/einvoice/alipay\\?channel=pos&((amount=(.*)&mOrderNo=(.*)"
        + "&mOrderTime=1714989600000&platformId=CNA-POS&shopNo=0012))&sign=(\\S*)").matcher(out);
    assertTrue(out, m.find());
    String key = Settings.get("sys.Alipay.EInvoice.DesKeyData");
    assertEquals("0300000045", DesUtil.decryptMode(key, m.group(4)));
    assertEquals("88.00", DesUtil.decryptMode(key, m.group(3)));
    Signature sig = Signature.getInstance("SHA256withECDSA");
    sig.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))));
    sig.update(m.group(1).getBytes("UTF-8"));
    assertTrue(out, sig.verify(Base64.getDecoder().decode(URLDecoder.decode(m.group(5), "UTF-8"))));
    assertTrue(out, out.contains("op AlipayGenerateEInvoiceOp: not applicable"));
    assertTrue(out, out.contains("(Alipay e-invoice: left out, AlipayEInvoiceCondition not met)"));
  }

  @Test
  public void changePrintsItsAmountAndForfeitureFollowsTheLastChangeLine() throws Exception {
    // The change line of −3.50 is expected to print as 3.50. "Change forfeited" is expected only
    // on the second receipt, after a FORFEITURE change line of −0.20 follows it.
    String out = PosShell.runScript("new cash dtv.xst.dao.tnd.ITender\n" + sale("t", "COMPLETE")
        + line("t", "ch", "ttr.ITenderLineItem", "setTender $cash", "setTenderId CASH", "setTenderStatusCode CHANGE", "setAmount -3.50")
        + "receipt SALE $t\n"
        + line("t", "f", "ttr.ITenderLineItem", "setTender $cash", "setTenderId FORFEITURE", "setTenderStatusCode CHANGE",
            "setAmount -0.20")
        + "receipt SALE $t\n");
    String[] r = out.split("RECEIPT ");
    assertTrue(out, r[1].contains("  Change: 3.50\n  (Change forfeited: left out, LineTenderFTypeCondition not met)"));
    assertTrue(out, r[2].contains("  Change: 3.50\n  Change forfeited\n"));
  }

  @Test
  public void tillCountPrintsTheSessionFiguresExceptForTheStoreBank() throws Exception {
    // Both transactions share organization 1, store 12 and session 7, so they count toward the
    // session 7 till count.
    String trans = "call $t.setOrganizationId 1\ncall $t.setRetailLocationId 12\ncall $t.setSessionId 7\n";
    // The completed sale has returns of −10 and −5, and the cancelled sale adds none. Expected
    // figures: Transactions 1 with Sales −15.00, 1 cancelled, and 2 returns totalling −15.00. With
    // the STOREBANK repository the returns block is expected to be left out.
    String out = PosShell.runScript(sale("t", "COMPLETE") + trans
        + line("t", "r1", "trl.ISaleReturnLineItem", "setReturn true", "setExtendedAmount -10.00")
        + line("t", "r2", "trl.ISaleReturnLineItem", "setReturn true", "setExtendedAmount -5.00") + "persist $t\n"
        + sale("t", "CANCEL") + trans + "persist $t\n" + count("c", "ENDCOUNT", 7)
        + "new s dtv.xst.dao.tsn.ISession\ncall $s.setSessionId 7\ncall $s.setTenderRepositoryId REGISTER3\n"
        + "receipt TILL_COUNT $s $c\ncall $s.setTenderRepositoryId STOREBANK\nreceipt TILL_COUNT $s $c\n");
    String[] r = out.split("RECEIPT ");
    assertTrue(out, r[1].contains("  Transactions: 1\n  Sales: -15.00\n  Cancelled transactions: 1\n"));
    assertTrue(out, r[1].contains("  Returns: 2\n  Returned amount: -15.00\n"));
    assertTrue(out, r[2].contains("(Returns: left out, BankReconcileCondition not met)"));
  }
}
