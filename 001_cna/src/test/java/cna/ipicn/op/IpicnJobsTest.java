/*
 * Drives pad pairing, pairing removal and the order push through the shell, then checks prompts
 * and the "server ipicn" state. Each test uses its own workstation id, so the pairing of one
 * register cannot affect another. A pairing is read back as the PAD_NO code value keyed pad_no
 * plus store and three-digit register, as in pad_no0012003 for register 3.
 */
package cna.ipicn.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Pair the pad, remove the pairing, push the order to the pad; each on its own register. */
public class IpicnJobsTest {
  /**
   * Sets the workstation, runs PAIRING_PAD, types the code and accepts; an empty argCode sends a
   * blank pairing code.
   */
  private static String pair(int argRegister, String argCode) {
    return "set ConfigurationMgr.getWorkstationId " + argRegister + "\nchain PAIRING_PAD\npairingCode=" + argCode + "\nACCEPT\n";
  }

  @Test
  public void pairsThePad() throws Exception {
    // For register 3 the code value description is expected to be P01, and the server reports the
    // pad paired with 0012/00123.
    String out = PosShell.runScript(pair(3, "P01")
        + "call v = dtv.xst.dao.com.CodeLocator.getCodeValue PAD_NO pad_no0012003\nshow $v\nserver ipicn\n");
    assertTrue(out, out.contains("PROMPT SEND_REQUEST_SUCCESS_MESSAGE | P01"));
    assertTrue(out, out.contains("Description=P01"));
    assertTrue(out, out.contains("pad P01 paired with 0012/00123"));
  }

  @Test
  public void pairingRefused() throws Exception {
    // Pairs codes across registers 4 to 7, including a blank code and codes already in use. The
    // run is expected to produce the empty-code, existing-pad, pairing-fail, success and
    // connect-fail prompts. sys.Ipicn.required is switched off only around P12 and is set back to
    // true afterwards.
    String out = PosShell.runScript(pair(6, "") + pair(6, "P11") + pair(6, "P11") + pair(6, "P13") + pair(5, "P13") + pair(4, "P14") + pair(7, "P11")
        + "set sys.Ipicn.required false\n" + pair(7, "P12") + "set sys.Ipicn.required true\n");
    assertTrue(out, out.contains("PROMPT PAD_NUMBER_NOT_NULL"));
    assertTrue(out, out.contains("PROMPT PAD_NO_EXIT"));
    assertTrue(out, out.contains("PROMPT SEND_PAIRING_FAIL_MESSAGE | P11\n"));
    assertTrue(out, out.contains("PROMPT SEND_REQUEST_SUCCESS_MESSAGE | P13\n"));
    assertTrue(out, out.contains("PROMPT SEND_CONNECT_FAIL_MESSAGE | P12\n"));
  }

  @Test
  public void removesThePairing() throws Exception {
    // After removal the code description is expected to be null, and a second removal on the same
    // register reports PAD_NO_NOT_EXIT.
    String out = PosShell.runScript(pair(8, "P21") + "chain REMOVE_PAD_NUMBER\n"
        + "call v = dtv.xst.dao.com.CodeLocator.getCodeValue PAD_NO pad_no0012008\nshow $v\nchain REMOVE_PAD_NUMBER\n");
    assertTrue(out, out.contains("PROMPT REMOVE_PAIRING_SUCCESS\nCHAIN COMPLETE"));
    assertTrue(out, out.contains("Description=null"));
    assertTrue(out, out.contains("PROMPT PAD_NO_NOT_EXIT"));
  }

  @Test
  public void pushesTheOrder() throws Exception {
    // Expected order number: store 0012, register 009, date 20240301, sequence padded to
    // 000000042. Cup is 2 × 50 = 100 paid 80, so disRate is 0.8. The totals are amount 130 (100 +
    // 30), pay 110, discount 20 and quantity 3. vipName is the first and last name, "Li Lei".
    String out = PosShell.runScript(pair(9, "P31") + "new t dtv.xst.dao.trl.IRetailTransaction\n"
        + "call $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setBusinessDate 2024-03-01\ncall $t.setTransactionSequence 42\n"
        + line("l1", 1001, "Cup", "50.00", 2, "100.00", "80.00") + line("l2", 1002, "Saucer", "30.00", 1, "30.00", "30.00")
        + "new c dtv.xst.dao.crm.IParty\ncall $c.setCustomerId VIP1\ncall $c.setFirstName Li\ncall $c.setLastName Lei\n"
        + "call $c.setStringProperty +crmPartyProp.LEVEL GOLD\ncall $t.setCustomerParty $c\n"
        + "scope CURRENT_TRANSACTION $t\nchain IPICN_ORDER\nserver ipicn\n");
    assertTrue(out, out.contains("ORDER 001200920240301000000042 pad P31: "));
    assertTrue(out, out.contains("{\"amount\":100,\"payAmount\":80,\"goodName\":\"Cup\",\"price\":50,\"qty\":2,\"disRate\":0.8,\"productno\":\"1001\"}"));
    assertTrue(out, out.contains("\"orderAmount\":{\"payAmountTotal\":110,\"disAmountTotal\":20,\"amountTotal\":130,\"qtyTotal\":3}"));
    assertTrue(out, out.contains("\"vipName\":\"Li Lei\"") && out.contains("\"grade\":\"GOLD\""));
  }

  /**
   * Adds an ITEM sale line bound to argVar. argPrice sets the base unit price, and gross and paid
   * set the gross and extended amounts; the line is added to $t.
   */
  static String line(String argVar, int argItem, String argName, String argPrice, int argQty, String argGross, String argPaid) {
    return "new " + argVar + " dtv.xst.dao.trl.ISaleReturnLineItem\ncall $" + argVar + ".setLineItemTypeCode ITEM\n"
        + "call $" + argVar + ".setItemId " + argItem + "\ncall $" + argVar + ".setItemDescription " + argName + "\n"
        + "call $" + argVar + ".setBaseUnitPrice " + argPrice + "\ncall $" + argVar + ".setQuantity " + argQty + "\n"
        + "call $" + argVar + ".setGrossAmount " + argGross + "\ncall $" + argVar + ".setExtendedAmount " + argPaid + "\n"
        + "call $t.addRetailTransactionLineItem $" + argVar + "\n";
  }
}
