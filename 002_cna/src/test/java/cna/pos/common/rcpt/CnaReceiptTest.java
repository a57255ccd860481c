/*
 * Builds retail sale transactions in shell scripts and checks the receipt text they print.
 * eInvoiceSale ends a sale through the COMPLETE_TRANS chain, with or without an SQB payway on its
 * Alipay tender line, so its receipt shows either the SQB or the Alipay e-invoice QR code.
 * cardSale prints a sale receipt for one line paid by card that carries a MerchantDisctAmt. Each
 * test splits the output on "RECEIPT ", so r[1] and r[2] are the first and second receipts.
 */
package cna.pos.common.rcpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import posshell.PosShell;

/** The receipt jobs of 002: the SQB e-invoice QR code, "you saved" with card merchant discounts, the net total. */
public class CnaReceiptTest {
  /** A sale of one line (regular price, amount paid) paid by card with a merchant discount. */
  private static String cardSale(String argRegular, String argPaid, String argDiscount) {
    // The card line's amount equals the paid amount, and the merchant discount is a decimal
    // property on that line, not a line of its own.
    return "new t dtv.xst.dao.trl.IRetailTransaction\ncall $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setTransactionStatusCode COMPLETE\n"
        + "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setQuantity 1\ncall $l.setRegularBasePrice " + argRegular
        + "\ncall $l.setExtendedAmount " + argPaid + "\ncall $t.addRetailTransactionLineItem $l\nnew tnd dtv.xst.dao.tnd.ITender\n"
        + "new cd dtv.xst.dao.ttr.ICreditDebitTenderLineItem\ncall $cd.setTender $tnd\ncall $cd.setTenderStatusCode TENDER\n"
        + "call $cd.setAmount " + argPaid + "\ncall $cd.setDecimalProperty MerchantDisctAmt " + argDiscount
        + "\ncall $t.addRetailTransactionLineItem $cd\nreceipt SALE $t\n";
  }

  /** A sale paid 12.34 by Alipay through PGS or SQB (the payway on the line) ended: the sale-end chain prints the receipt. */
  private static String eInvoiceSale(int argSeq, boolean argSqb) {
    // Payway 2 is set only for SQB; without it the receipt takes the line as PGS, as the left-out
    // conditions checked in the test show.
    return "new tnd dtv.xst.dao.tnd.ITender\ncall $tnd.addTenderAvailabilityCode ALIPAY_EINVOICE\n"
        + "new t dtv.xst.dao.trl.IRetailTransaction\ncall $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setTransactionStatusCode COMPLETE\ncall $t.setRetailLocationId 12\n"
        + "call $t.setWorkstationId 3\ncall $t.setTransactionSequence " + argSeq + "\ncall $t.setBusinessDate 2024-05-06\n"
        + "call $t.setBeginDatetimestamp \"2024-05-06 10:00:00\"\nnew tl dtv.xst.dao.ttr.ITenderLineItem\ncall $tl.setTender $tnd\n"
        + "call $tl.setTenderId ALIPAY\ncall $tl.setAmount 12.34\ncall $tl.setDecimalProperty InvoiceAmt 12.34\n"
        + (argSqb ? "call $tl.setStringProperty Payway 2\n" : "")
        + "call $t.addRetailTransactionLineItem $tl\nscope CURRENT_TRANSACTION $t\nchain COMPLETE_TRANS\nshow $t\n";
  }

  @Test
  public void sqbEInvoiceQrCodeCarriesTheMd5Signature() throws Exception {
    String out = PosShell.runScript(eInvoiceSale(46, true) + eInvoiceSale(47, false));
    String[] r = out.split("RECEIPT ");
    assertTrue(out, r[1].contains("(Alipay e-invoice: left out, EInvoiceGatewayCondition(Gateway=PGS) not met)\n  SQB e-invoice: "));
    assertTrue(out, r[2].contains("  Alipay e-invoice: http://localhost/einvoice/alipay?channel=pos&amount=")
        && r[2].contains("(SQB e-invoice: left out, EInvoiceGatewayCondition(Gateway=SQB) not met)"));
    // The order number is built from the sale's fields: 0012 location, 20240506 business date, 03
    // workstation and 00000046 sequence.
    assertTrue(out, out.contains("prop:AlipayEInvoiceOrderNo=0012202405060300000046, prop:AlipayEInvoiceAmount=12.34"));
    Matcher m = Pattern.compile("SQB e-invoice: http://localhost/einvoice/sqb\\?(BC=5&CA=1234&CN=0012202405060300000046&NC=(\\d{8})"
        + "&SN=S012&TN=3&TS=1714989600000)&AS=(\\S+)").matcher(out);
    assertTrue(out, m.find());
    // The signing secret is the sum of CA (amount in cents, 1234), BC, TS and the nonce NC; with
    // NC 12345678 it would be 1234 + 5 + 1714989600000 + 12345678 = 1715001946917.
    long secret = 1234 + 5 + 1714989600000L + Long.parseLong(m.group(2));
    // The signed text is the query parameters in their sorted order from BC to TS, followed by
    // &secret=; AS must be its MD5 in upper-case hex, padded to 32 digits.
    byte[] md5 = MessageDigest.getInstance("MD5").digest((m.group(1) + "&secret=" + secret).getBytes("UTF-8"));
    assertEquals(String.format("%032X", new BigInteger(1, md5)), m.group(3));
  }

  @Test
  public void youSavedAddsMerchantDiscountsFromTheThresholdOn() throws Exception {
    // Savings are regular price less paid plus the merchant discount: 24.00 - 20.00 + 1.00 = 5.00
    // is shown, while 23.99 gives 4.99 and the line is left out, so the threshold lies above 4.99
    // and at or below 5.00.
    String out = PosShell.runScript(cardSale("24.00", "20.00", "1.00") + cardSale("23.99", "20.00", "1.00"));
    String[] r = out.split("RECEIPT ");
    assertTrue(out, r[1].contains("  You saved: 5.00\n"));
    assertTrue(out, r[2].contains("(You saved: left out, CnaTotalAmountSavedMsgCondition not met)"));
  }

  @Test
  public void totalIsNetOfMerchantDiscounts() throws Exception {
    // Total is the paid amount less the merchant discount: 100.00 - 3.00 = 97.00, and 50.00 -
    // 0.125 = 49.875, printed as 49.88, so the half rounds up.
    String out = PosShell.runScript(cardSale("100.00", "100.00", "3.00") + cardSale("50.00", "50.00", "0.125"));
    assertTrue(out, out.contains("  Total: 97.00\n"));
    assertTrue(out, out.contains("  Total: 49.88\n"));
  }
}
