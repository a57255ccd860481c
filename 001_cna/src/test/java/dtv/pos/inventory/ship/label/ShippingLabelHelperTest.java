package dtv.pos.inventory.ship.label;

import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ShippingLabelHelperTest {
  /**
   * J13 through the shipping step: an SF shipment of the SF method needs the label service (its line has no weight:
   * the notice); a DHL shipment gets the ship-method list and no label.
   */
  @Test
  public void testLabelNeeded() throws Exception {
    String out = PosShell.runScript(shipment("LH01", "SF", "Li Lei", "1 Bund") + "new m dtv.xst.dao.inv.IShipperMethod\n"
        + "call $m.setShipperId SF\ncall $m.setShipperMethodId SF\npersist $m\ncall $sp.setShippingMethod SF\n"
        + "chain SHIPPING_SHIP\nshow $sp\n"
        + shipment("LH03", "DHL", "Li Lei", "1 Bund") + "chain SHIPPING_SHIP\nDHL\n");
    assertTrue(out, out.contains("  op ShippingStepOp: COMPLETE\nPROMPT SHIPPING_LABEL_NO_WEIGHT\n  CHAIN SHIPPING_LABEL\n"
        + "    op BuildAndPrintSFShippingLabelOp: COMPLETE\n"));
    assertTrue(out, out.contains("ShippingMethod=SF, TrackingNumber=444"));
    assertTrue(out, out.endsWith("  op ShippingStepOp: INCOMPLETE\n  CHAIN SHIPPING_SHIPPER_METHOD\n"
        + "    op PromptShipperMethodOp: INCOMPLETE_HALT\nPROMPT SHIPPING_SHIPPER_METHOD\n> DHL\n"
        + "    op PromptShipperMethodOp: COMPLETE\n  CHAIN COMPLETE\n  op ShippingStepOp: COMPLETE\nCHAIN COMPLETE\n"
        + "STATUS COMPLETE\n"));
  }
}
