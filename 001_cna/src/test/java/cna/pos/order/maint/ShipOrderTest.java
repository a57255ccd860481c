/*
 * Drives order shipping through one shell script and checks its trace. Order SO1 has two accepted
 * lines from location R71, the first carrying ship method SF and a name, phone and address;
 * reserving and then shipping it stacks the ship chain, whose shipping step prints the SF label
 * and records the waybill on the shipment. SO2 is shipped without being reserved and must get the
 * no-shipping-document prompt, while reserving SO3, whose only line is cancelled, still leaves its
 * shipping document as the current inventory document.
 */
package cna.pos.order.maint;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/**
 * Ship an order: its reserved lines' shipping document is found and the ship chain stacked, where the shipping step
 * ships the shipment and gets its waybill.
 */
public class ShipOrderTest {
  @Test
  public void shipsTheOrderWithItsShippingDocument() throws Exception {
    String out = PosShell.runScript("new m dtv.xst.dao.inv.IShipperMethod\ncall $m.setShipperId SF\n"
        + "call $m.setShipperMethodId SF\npersist $m\nserver orderbroker order R71 600:1:accepted 601:2:accepted\n"
        + "orders new o SO1 STANDARD_DELIVERY\norders line l $o R71 600 1 ACCEPTED\ncall $l.setSelectedShipMethod SF\n"
        + "call f = $l.getFulfillmentModifier\ncall $f.setLocationName1 Li\ncall $f.setLocationName2 Lei\n"
        + "call $f.setTelephone1 \"13800000000\"\ncall a = $f.getAddress\ncall $a.setAddress1 \"1 Century Ave\"\n"
        + "orders line l $o R71 601 2 ACCEPTED\nscope SELECTED_ORDER $o\nchain ORDER_RESERVE\nACCEPT\n"
        + "chain ORDER_SHIP\nACCEPT\nload d dtv.xst.dao.inv.InventoryDocumentId SO1::12::SHIPPING\n"
        + "call s = $d.getShipments\ncall sh = $s.get 0\nshow $sh\ncall ad = $sh.getAddress\nshow $ad\n"
        + "orders new p SO2 STANDARD_DELIVERY\nscope SELECTED_ORDER $p\nchain ORDER_SHIP\nACCEPT\n"
        + "orders new q SO3 STANDARD_DELIVERY\norders line l $q R73 603 1 CANCELLED\nscope SELECTED_ORDER $q\nchain ORDER_RESERVE\nACCEPT\n"
        + "scoped CURRENT_INV_DOC\n");
    assertTrue(out, out.contains("  op CNAHandleShipOrderOp: COMPLETE\n  CHAIN ORDER_SHIP_ORDER\n"
        + "    op CNAGatherOrderShipmentInfoOp: COMPLETE\n    CHAIN SHIPPING_SHIP\n      op ShippingStepOp: COMPLETE\n"));
    assertTrue(out, out.contains("        op BuildAndPrintSFShippingLabelOp: COMPLETE\n"));
    // The destination name joins location names Li and Lei with a space, and the shipment must
    // carry carrier and method SF and tracking number 444.
    assertTrue(out, out.contains("DestinationName=Li Lei, ShippingCarrier=SF, ShippingMethod=SF, TrackingNumber=444"));
    assertTrue(out, out.contains("TempShipmentStatusCode=SHIPPED"));
    // The (?s) flag lets .* cross line breaks, so the shown address only has to begin with
    // Address1 and end with Telephone1.
    assertTrue(out, out.matches("(?s).*IShipmentAddress \\{Address1=1 Century Ave, .*Telephone1=13800000000}.*"));
    assertTrue(out, out.contains("PROMPT ERROR | The order has no shipping document."));
    assertTrue(out, out.contains("CURRENT_INV_DOC = IInventoryDocumentSO3::12::SHIPPING::1 {"));
  }
}
