package cna.pos.inventory.ship;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CNAShippingDocumentListEditModelTest {
  /**
   * The line id joins the document id, SHIPPING, the line number and 12. Because $l is reused,
   * each line must be attached before the next call.
   */
  static String line(String argDoc, int argNbr, String argExpected, String argCount) {
    return "new l dtv.xst.dao.inv.IInventoryDocumentLineItem dtv.xst.dao.inv.InventoryDocumentLineItemId " + argDoc
        + "::SHIPPING::" + argNbr + "::12\ncall $l.setExpectedCount " + argExpected + "\ncall $l.setTempUnitCount "
        + argCount + "\ncall $l.setTempStatusCode OPEN\n";
  }

  /** The document and carton screens show the shipment and counts, and refresh when a line is added. */
  @Test
  public void testShippingScreens() throws Exception {
    String out = PosShell.runScript("new sh dtv.xst.dao.inv.IShipper\ncall $sh.setShipperId SF\n"
        + "call $sh.setShipperDesc \"SF Express\"\npersist $sh\n"
        + "new s dtv.xst.dao.loc.IRetailLocation dtv.xst.dao.loc.RetailLocationId 43\ncall $s.setStoreNbr 43\n"
        + "call $s.setStoreName Pudong\npersist $s\n"
        + "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId SHIP40::12::SHIPPING\n"
        + "call $doc.setDocumentSubtypeCode STORE_TRANSFER\n"
        + "new c dtv.xst.dao.inv.ICarton dtv.xst.dao.inv.CartonId SHIP40::C1::12\ncall $doc.addCarton $c\n"
        + line("SHIP40", 1, "3", "3") + "call $c.addInventoryDocumentLineItem $l\n"
        + line("SHIP40", 2, "4", "0") + "call $doc.addInventoryDocumentLineItem $l\n"
        + "new sp dtv.xst.dao.inv.IShipment\ncall $sp.setShippingCarrier SF\ncall $sp.setTrackingNumber SF40\n"
        + "call $sp.setDestinationRetailLocationId 43\ncall $doc.addShipment $sp\n"
        + "model SHIPPING_DOCUMENT m\ncall $m.setShippingDocument $doc\nmodel SHIPPING_CARTON m\ncall $m.setCarton $c\n"
        + "model SHIPPING_DOCUMENT\n" + line("SHIP40", 3, "2", "0")
        + "call $c.addInventoryDocumentLineItem $l\ncall $l.setTempUnitCount 1\n"
        + "model SHIPPING_DOCUMENT\nmodel SHIPPING_CARTON\n");
    // The scan count of 3 is the unit counts 3 + 0; the item count of 7 is the expected counts 3 +
    // 4.
    assertTrue(out, out.contains("  cartonCount = 1\n  currentScanCount = 3\n"));
    assertTrue(out, out.contains("  itemCount = 7\n"));
    assertTrue(out, out.contains("  shipTo = 43 - Pudong\n"));
    assertTrue(out, out.contains("  shippingCarrier = SF Express\n  trackingNumber = SF40\n"));
    assertTrue(out, out.contains("  currentScanCount = 4\n  quantityCount = 9\n"));
    assertTrue(out, out.contains("  itemCount = 9\n"));
    // The carton counts only its own lines: two of them, with expected 3 + 2 = 5.
    assertTrue(out, out.contains("  cartonId = C1\n  cartonStatus = \n  itemCount = 2\n  quantityCount = 5\n"));
    assertTrue(out, out.contains("* 2) IInventoryDocumentLineItemSHIP40::SHIPPING::3::12"));
  }
}
