/*
 * Runs the shipping label chain for carrier code SF and checks the codes, prompts and service log
 * it leaves. ShipScripts builds the store, document and shipment. A repeated order and a service
 * error are each answered through a prompt.
 */
package cna.pos.inventory.ship.label.sf.op;

import static cna.pos.inventory.ship.label.ShipScripts.STORE;
import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import posshell.PosShell;

public class BuildAndPrintSFShippingLabelOpTest {
  /**
   * This is the prefix of the error prompt: the carrier's description twice, then the code and
   * message follow.
   */
  private static final String ERROR = "PROMPT SHIPPING_LABEL_ERROR | SF Express | SF Express | ";

  /** A new order gets its waybill, the codes and the label chain; the same order again is searched and found. */
  @Test
  public void testWaybill() throws Exception {
    String out = PosShell.runScript(STORE + shipment("SF601", "SF", "Li Lei", "88 Century Avenue")
        + "chain SHIPPING_LABEL\nshow $sp\nshow $doc\nchain SHIPPING_LABEL\nYES\nshow $sp\nserver sf\n");
    // Captures the first waybill shown; the second find below reads the next one printed, after
    // the repeated run.
    Matcher m = Pattern.compile("TrackingNumber=(444\\d{9})").matcher(out);
    assertTrue(out, m.find());
    String waybill = m.group(1);
    assertTrue(out, out.contains("  op BuildAndPrintSFShippingLabelOp: COMPLETE\n  CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL\n"));
    assertTrue(out, out.contains("prop:origincode=021, prop:destcode=021, prop:filter_result=2, prop:remark=null, "
        + "prop:return_tracking_no=, prop:custid=0210012345, prop:pay_meothed=1, prop:express_type=1}"));
    // The order id prefixes the document id with the store number padded to four digits. The
    // second run finds the order already placed, and answering YES still completes.
    assertTrue(out, out.contains("PROMPT SHIPPING_LABEL_SEARCH | SF Express | SF Express | 8016 | order 0012-SF601 is "
        + "already placed\n> YES\n  op BuildAndPrintSFShippingLabelOp: COMPLETE\n"));
    assertTrue(out, out.contains("order 0012-SF601: waybill " + waybill + ", origin 021, destination 021, to Li Lei in "
        + "Shanghai, 1 cargo\n  order 0012-SF601: repeated\n  search 0012-SF601: " + waybill));
    assertTrue(out, m.find());
    // The repeated order keeps its first waybill rather than getting a new one.
    assertEquals(waybill, m.group(1));
  }

  /** A refused order shows the error prompt with the service's code; an unreadable reply shows it too, not a crash. */
  @Test
  public void testErrors() throws Exception {
    String out = PosShell.runScript(STORE + shipment("SF602", "SF", null, "1 Bund") + "chain SHIPPING_LABEL\nOK\n"
        + "set server.sf.maintenance true\n" + shipment("SF603", "SF", "Li Lei", "1 Bund") + "chain SHIPPING_LABEL\nOK\n");
    assertTrue(out, out.contains(ERROR + "8013 | d_contact is required\n> OK\n  op BuildAndPrintSFShippingLabelOp: ERROR_HALT"));
    assertTrue(out, out.contains(ERROR + "BADRESPONSE | \n> OK\n  op BuildAndPrintSFShippingLabelOp: ERROR_HALT"));
  }
}
