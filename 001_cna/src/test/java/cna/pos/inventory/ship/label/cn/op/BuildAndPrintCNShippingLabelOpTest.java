/*
 * Runs the shipping label chain for carrier code CN and checks what is stored on the shipment and
 * document, and what the server commands print from the services' records. ShipScripts supplies
 * the store, the shipped document with its address, and the order. Each call rebinds the same
 * variables, so later shows see the latest shipment.
 */
package cna.pos.inventory.ship.label.cn.op;

import static cna.pos.inventory.ship.label.ShipScripts.STORE;
import static cna.pos.inventory.ship.label.ShipScripts.order;
import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import posshell.PosShell;

public class BuildAndPrintCNShippingLabelOpTest {
  /** OMS credentials, then TOP's mail number, package and print data stored; the package consigned; print stacked. */
  @Test
  public void testWaybill() throws Exception {
    String out = PosShell.runScript(STORE + shipment("CN801", "CN", "Han Meimei", "8 West Lake Road") + order("TM801")
        + "chain SHIPPING_LABEL\nshow $sp\nshow $doc\nserver oms\nserver top\n");
    // The (?s) flag lets the match run from the shown shipment's tracking number to the document's
    // stored package id and note, so both values come from one label run.
    Matcher m = Pattern.compile("(?s)TrackingNumber=(CN\\d+).*prop:packageId=(P\\d+), "
        + "DocumentNotes=\\[IDocumentNote1::CN801::12::SHIPPING::1\\]").matcher(out);
    assertTrue(out, m.find());
    assertTrue(out, out.contains("  op BuildAndPrintCNShippingLabelOp: COMPLETE\n  CHAIN CNA_CN_ORDER_SHIPPING_PRINT_LABEL\n"));
    assertTrue(out, Pattern.compile("store 12: session S12-\\d+\n").matcher(out).find());
    // The service's record must carry the same mail number and package as those stored on the
    // shipment and document.
    assertTrue(out, out.contains("order TM801: mail no " + m.group(1) + ", package " + m.group(2) + ", to Han Meimei, consigned"));
    assertTrue(out, out.contains("mail code for order TM801 (store 880012, channel TB, 1 sub-orders)"));
  }

  /** A TOP error prompts SHIPPING_CN_ERROR and keeps no earlier shipment's data; a refused consignment prompts CONSIGN_CN_ERROR. */
  @Test
  public void testErrors() throws Exception {
    // CN802 succeeds. CN803 has no street and fails. CN804 reuses order TM802, whose package the
    // first run already consigned.
    String out = PosShell.runScript(STORE + shipment("CN802", "CN", "Han Meimei", "8 West Lake Road") + order("TM802")
        + "chain SHIPPING_LABEL\n" + shipment("CN803", "CN", "Li Lei", null) + order("TM803") + "chain SHIPPING_LABEL\nOK\n"
        + "show $sp\n" + shipment("CN804", "CN", "Han Meimei", "8 West Lake Road") + order("TM802") + "chain SHIPPING_LABEL\nOK\n");
    assertTrue(out, out.contains("PROMPT SHIPPING_CN_ERROR |  \n> OK\n  op BuildAndPrintCNShippingLabelOp: ERROR_HALT\n"));
    Matcher shown = Pattern.compile("IShipmentCN803::1::12::1 \\{[^\n]*").matcher(out);
    assertTrue(out, shown.find());
    // The failed shipment must not inherit CN802's tracking number.
    assertFalse(out, shown.group().contains("TrackingNumber"));
    assertTrue(out, Pattern.compile("PROMPT CONSIGN_CN_ERROR \\| Remote service error  package P\\d+ is already consigned\n")
        .matcher(out).find());
  }
}
