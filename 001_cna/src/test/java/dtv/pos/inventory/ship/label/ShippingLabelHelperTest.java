package dtv.pos.inventory.ship.label;

import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ShippingLabelHelperTest {
  static String method(String argId) {
    // Persists a shipper method whose shipper id and method id are both the argument, and sets it
    // on $sp.
    return "new m dtv.xst.dao.inv.IShipperMethod\ncall $m.setShipperId " + argId + "\ncall $m.setShipperMethodId " + argId
        + "\npersist $m\ncall $sp.setShippingMethod " + argId + "\n";
  }

  /**
   * Through the shipping step: an SF shipment of the SF method needs the label service (its line has no weight:
   * the notice); a DHL shipment gets the ship-method list and no label; a Cainiao method needs no list (a store
   * transfer gets no label).
   */
  @Test
  public void testLabelNeeded() throws Exception {
    // The first shipment has a method that needs a label. The second has none, so the method list
    // is prompted and answered. The third has a method but is a store transfer.
    String out = PosShell.runScript(shipment("LH01", "SF", "Li Lei", "1 Bund") + method("SF") + "chain SHIPPING_SHIP\nshow $sp\n"
        + shipment("LH03", "DHL", "Li Lei", "1 Bund") + "chain SHIPPING_SHIP\nDHL\n" + shipment("LH04", "CN", "Li Lei", "1 Bund")
        + method("CN") + "call $doc.setDocumentSubtypeCode STORE_TRANSFER\nchain SHIPPING_SHIP\n");
    // The no-weight notice comes before the label chain, and the label op still completes.
    assertTrue(out, out.contains("  op ShippingStepOp: COMPLETE\nPROMPT SHIPPING_LABEL_NO_WEIGHT\n  CHAIN SHIPPING_LABEL\n"
        + "    op BuildAndPrintSFShippingLabelOp: COMPLETE\n"));
    assertTrue(out, out.contains("ShippingMethod=SF, TrackingNumber=444"));
    // With no method, the shipping step is INCOMPLETE until the method prompt is answered. The
    // step then completes without a label.
    assertTrue(out, out.contains("  op ShippingStepOp: INCOMPLETE\n  CHAIN SHIPPING_SHIPPER_METHOD\n"
        + "    op PromptShipperMethodOp: INCOMPLETE_HALT\nPROMPT SHIPPING_SHIPPER_METHOD\n> DHL\n"
        + "    op PromptShipperMethodOp: COMPLETE\n  CHAIN COMPLETE\n  op ShippingStepOp: COMPLETE\nCHAIN COMPLETE\n"));
    // The store transfer ends with no label chain.
    assertTrue(out, out.endsWith("CHAIN SHIPPING_SHIP\n  op ShippingStepOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }
}
