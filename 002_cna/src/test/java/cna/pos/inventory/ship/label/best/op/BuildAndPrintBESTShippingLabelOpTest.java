/*
 * Drives the BEST label step against a stub courier service and checks the waybill, the document
 * properties it sets, the printed label and the order notice. For each test, shipment() builds the
 * same store, SALE document and shipped shipment. Only the document id and the destination
 * province change, and the province decides whether the stub accepts the waybill.
 */
package cna.pos.inventory.ship.label.best.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class BuildAndPrintBESTShippingLabelOpTest {
  /** This store, and a SALE document in scope with a line of 2 and a SHIPPED shipment to the province. */
  static String shipment(String argDoc, String argProvince) {
    // The shipment address's apartment field holds the district, Xihu, which later appears in
    // destcode and pkg_code.
    return "new s dtv.xst.dao.loc.IRetailLocation dtv.xst.dao.loc.RetailLocationId 12\ncall $s.setStoreName \"Nanjing Road\"\n"
        + "call $s.setAddress1 \"1 Nanjing Road\"\ncall $s.setCity Shanghai\ncall $s.setState Shanghai\n"
        + "call $s.setDistrict Huangpu\npersist $s\n"
        + "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId " + argDoc + "::12::SHIPPING\n"
        + "call $doc.setDocumentSubtypeCode SALE\nnew l dtv.xst.dao.inv.IInventoryDocumentLineItem "
        + "dtv.xst.dao.inv.InventoryDocumentLineItemId " + argDoc + "::SHIPPING::1::12\ncall $l.setItemId 1001\n"
        + "call $l.setItemDescription Scarf\ncall $l.setTempUnitCount 2\ncall $l.setUnitCount 2\ncall $l.setUnitCost 199.00\n"
        + "call $doc.addInventoryDocumentLineItem $l\nnew sp dtv.xst.dao.inv.IShipment dtv.xst.dao.inv.ShipmentId " + argDoc
        + "::1::12\ncall $sp.setShippingCarrier BEST\ncall $sp.setTempShipmentStatusCode SHIPPED\n"
        + "call $sp.setDestinationName \"Wang Fang\"\nnew a dtv.xst.dao.inv.IShipmentAddress\n"
        + "call $a.setAddress1 \"8 West Lake Road\"\ncall $a.setCity Hangzhou\ncall $a.setState " + argProvince + "\n"
        + "call $a.setApartment Xihu\ncall $a.setTelephone1 \"13900000003\"\ncall $sp.setAddress $a\ncall $doc.addShipment $sp\n"
        + "new sl dtv.xst.dao.inv.IShipmentLineItem\ncall $sl.setShipQuantity 2\ncall $sp.addLineItems $sl\n"
        + "scope CURRENT_INV_DOC $doc\n";
  }

  /** The waybill with its sorting code and site, the sales order notice taken, the label with them printed. */
  @Test
  public void testWaybillAndLabel() throws Exception {
    // After the chain, the script shows the shipment and the document, then the printer output and
    // the stub's log.
    String out = PosShell.runScript(shipment("B1001", "Zhejiang") + "chain SHIPPING_LABEL\nshow $sp\nshow $doc\nprinter\nserver best\n");
    assertTrue(out, out.contains("  op BuildAndPrintBESTShippingLabelOp: COMPLETE\n  CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL_BEST\n"));
    // The tracking number is 71 followed by ten digits.
    assertTrue(out, out.matches("(?s).*ShippingMethod=BEST, TrackingNumber=71\\d{10}}.*"));
    // Derived values: destcode is the city plus the district; pkg_code is the sorting site code, a
    // dash and the district; customer_ordercode is store 0012, a dash and the document id; remark
    // is item id 1001 followed by a space.
    assertTrue(out, out.contains("prop:destcode=Hangzhou Xihu, prop:filter_result=, prop:remark=1001 , prop:return_tracking_no=, "
        + "prop:custid=BEST-0012, prop:pay_meothed=1, prop:express_type=1, prop:sorting_code=310-B02, prop:sorting_sitecode=571S02, "
        + "prop:sorting_sitename=Hangzhou hub, prop:pkg_code=571S02-Xihu, prop:customer_ordercode=0012-B1001, "
        + "prop:customer_code=CNA, prop:bill_sitename=Shanghai Pudong hub, prop:bill_sitecode=021S01}"));
    assertTrue(out, out.matches("(?s).*PRINTED BEST_LABEL\n  BEST waybill 71\\d{10}  order 0012-B1001\n  sorting 310-B02 at 571S02 "
        + "Hangzhou hub\n  package 571S02-Xihu  to Hangzhou Xihu\n  to Wang Fang 13900000003\n  Zhejiang Hangzhou Xihu "
        + "8 West Lake Road\n  billed at Shanghai Pudong hub\n  \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d  \u7b2c1/1\n.*"));
    // The notice writes the order code without its dash, and it counts one item for a single line
    // of two units.
    assertTrue(out, out.matches("(?s).*notice 0012B1001 for 71\\d{10}: 1 items from Nanjing Road, pickup .*"));
  }

  /** A waybill the service refuses shows the error prompt with its code and text. */
  @Test
  public void testRefused() throws Exception {
    // Tibet makes the stub refuse. The prompt shows the carrier, method, error code and message,
    // and OK closes it.
    String out = PosShell.runScript(shipment("B1002", "Tibet") + "chain SHIPPING_LABEL\nOK\n");
    assertTrue(out, out.contains("PROMPT SHIPPING_LABEL_ERROR | BEST | BEST | W10 | no site serves Tibet\n> OK\n"));
  }
}
