package cna.pos.inventory.ship.label;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CnaShippingLabelHelperTest {
  private static final String SHIPMENT = "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId "
      + "LH02::12::SHIPPING\ncall $doc.setDocumentSubtypeCode SALE\nnew sp dtv.xst.dao.inv.IShipment\n"
      + "call $sp.setShippingCarrier DHL\ncall $sp.setShippingMethod DHL\ncall $doc.addShipment $sp\nscope CURRENT_INV_DOC $doc\n";

  /** J13 (002): the BEST-aware helper serves in the base's place and says a shipment of any carrier needs a label. */
  @Test
  public void testLabelNeeded() throws Exception {
    String out = PosShell.runScript(SHIPMENT + "call c = java.lang.Class.forName dtv.pos.inventory.ship.label.ShippingLabelHelper\n"
        + "call h = posshell.Injector.get $c\ncall $h.isShippinglabelServiceNeeded $sp\n");
    assertTrue(out, out.matches("(?s).*h = cna.pos.inventory.ship.label.CnaShippingLabelHelper@\\w+\n.*\ntrue\n"));
  }

  /** J14: before the shipper-method prompt a shipment's other method becomes the default one (ShipMethod.Default). */
  @Test
  public void testDefaultShipMethod() throws Exception {
    String out = PosShell.runScript(SHIPMENT + "chain SHIPPING_SHIPPER_METHOD\n\nshow $sp\n");
    assertTrue(out, out.contains("PROMPT SHIPPING_SHIPPER_METHOD [default BEST]\n> \n  op CnaPromptShipperMethodOp: COMPLETE\n"));
    assertTrue(out, out.contains("ShippingCarrier=BEST, ShippingMethod=BEST"));
  }
}
