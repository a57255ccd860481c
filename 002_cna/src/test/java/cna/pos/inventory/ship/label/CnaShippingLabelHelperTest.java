package cna.pos.inventory.ship.label;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CnaShippingLabelHelperTest {
  /**
   * Shipment of store 12 with DHL as both carrier and method. Each test appends its own steps
   * after this scope.
   */
  private static final String SHIPMENT = "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId "
      + "LH02::12::SHIPPING\ncall $doc.setDocumentSubtypeCode SALE\nnew sp dtv.xst.dao.inv.IShipment\n"
      + "call $sp.setShippingCarrier DHL\ncall $sp.setShippingMethod DHL\ncall $doc.addShipment $sp\nscope CURRENT_INV_DOC $doc\n";

  /**
   * The BEST-aware helper serves the shipping step in the base's place: a ship method and a shipment of any
   * carrier need a label, so no ship-method list is shown and the label chain runs.
   */
  @Test
  public void testLabelNeeded() throws Exception {
    // A persisted DHL method means a ship method exists, so no list is shown. CANCEL answers the
    // label chain's prompt, which halts the BEST op.
    String out = PosShell.runScript(SHIPMENT + "new m dtv.xst.dao.inv.IShipperMethod\ncall $m.setShipperId DHL\n"
        + "call $m.setShipperMethodId DHL\npersist $m\nchain SHIPPING_SHIP\nCANCEL\n");
    assertTrue(out, out.contains("CHAIN SHIPPING_SHIP\n  op ShippingStepOp: COMPLETE\n  CHAIN SHIPPING_LABEL\n"));
    assertTrue(out, out.contains("    op BuildAndPrintBESTShippingLabelOp: INCOMPLETE_HALT\n"));
  }

  /** Before the shipper-method prompt a shipment's other method becomes the default one (ShipMethod.Default). */
  @Test
  public void testDefaultShipMethod() throws Exception {
    // No shipper method is persisted here. The empty answer takes the offered default BEST, which
    // replaces the shipment's DHL carrier and method.
    String out = PosShell.runScript(SHIPMENT + "chain SHIPPING_SHIPPER_METHOD\n\nshow $sp\n");
    assertTrue(out, out.contains("PROMPT SHIPPING_SHIPPER_METHOD [default BEST]\n> \n  op CnaPromptShipperMethodOp: COMPLETE\n"));
    assertTrue(out, out.contains("ShippingCarrier=BEST, ShippingMethod=BEST"));
  }
}
