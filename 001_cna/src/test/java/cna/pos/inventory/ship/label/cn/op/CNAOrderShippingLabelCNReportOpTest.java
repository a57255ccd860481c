/*
 * Runs a script that sets up a CN shipment, persists two notes on its document and runs the
 * print-label chain, then checks that the op completed and shows the task the local print server
 * recorded.
 */
package cna.pos.inventory.ship.label.cn.op;

import static cna.pos.inventory.ship.label.ShipScripts.STORE;
import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CNAOrderShippingLabelCNReportOpTest {
  /** The document's newest print note reaches the local print component as a print command for that document. */
  @Test
  public void testPrint() throws Exception {
    String out = PosShell.runScript(STORE + shipment("CN901", "CN", "Han Meimei", "8 West Lake Road")
        + "call c = java.lang.Class.forName dtv.pos.inventory.InventoryHelper\ncall ih = posshell.Injector.get $c\n"
        + "call o = $ih.addNote $doc {\"waybillCode\":\"CN800\"}\npersist $o\n"
        + "call n = $ih.addNote $doc {\"waybillCode\":\"CN900\"}\npersist $n\nchain CNA_CN_ORDER_SHIPPING_PRINT_LABEL\n"
        + "server cnprint\n");
    assertTrue(out, out.contains("  op CNAOrderShippingLabelCNReportOp: COMPLETE\n"));
    // The task id must be 17 digits, the printer LABEL-PRINTER-1, and the note list must hold only
    // the CN900 note, which was added second, not the earlier CN800 one.
    assertTrue(out, out.matches("(?s).*print task \\d{17} on printer LABEL-PRINTER-1: document CN901 \\[\\{\"waybillCode\":\"CN900\"\\}\\].*"));
  }
}
