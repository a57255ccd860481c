/*
 * Prints the SF label for a shipment whose waybill and codes are set directly, then reads the
 * printed text from the shell's printer.
 */
package cna.pos.order;

import static cna.pos.inventory.ship.label.ShipScripts.STORE;
import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CNASetOrderShippingLabelSFReportDataSourceTest {
  /** The label row carries the waybill, its codes, sender and receiver; the label prints in the background. */
  @Test
  public void testLabel() throws Exception {
    // The receiver's phone, city, state and street come from ShipScripts. pay_meothed 3 appears as
    // the key SF_PAYMENT_METHOD_THREE, and the line's 2 units as x 2.
    String out = PosShell.runScript(STORE + shipment("SF701", "SF", "Zhang Wei", "9 Huaihai Road")
        + "call $sp.setTrackingNumber \"444000000999\"\ncall $doc.setStringProperty origincode \"021\"\n"
        + "call $doc.setStringProperty destcode \"010\"\ncall $doc.setStringProperty pay_meothed \"3\"\n"
        + "chain CNA_ORDER_SHIPPING_PRINT_LABEL\nprinter\n");
    assertTrue(out, out.contains("  op CNAFillAndPrintShippingLabelSFReportOp: COMPLETE_HALT\nPROMPT REPORT_BACKGROUND_PRINTING\n"));
    assertTrue(out, out.contains("PRINTED SF_LABEL\n  SF waybill 444000000999\n  origin 021  destination 010\n"
        + "  from Store manager 021-61230012\n  to Zhang Wei 13900000001\n  Shanghai Shanghai 9 Huaihai Road\n"
        + "  account 0210012345 +SF_PAYMENT_METHOD_THREE\n  Apparel x 2, document SF701\n  Fragile, keep dry"));
  }
}
