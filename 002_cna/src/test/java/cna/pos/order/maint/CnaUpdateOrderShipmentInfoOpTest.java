package cna.pos.order.maint;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/**
 * After shipping (the shipping step posts the document), the order lines shipped get the ship method and the
 * waybill's tracking number and become FULFILLED; a line voided on the document is not posted and stays RESERVED.
 */
public class CnaUpdateOrderShipmentInfoOpTest {
  @Test
  public void shippedLinesAreFulfilled() throws Exception {
    String out = PosShell.runScript("set config.Store/SystemConfig/Shipping/Label/BEST/ServiceEnabled false\n"
        + "new m dtv.xst.dao.inv.IShipperMethod\ncall $m.setShipperId SF\n"
        + "call $m.setShipperMethodId SF\npersist $m\nserver orderbroker order R55 650:1:accepted 651:3:accepted\n"
        + "orders new o SH1 STANDARD_DELIVERY\norders line l $o R55 650 1 ACCEPTED\ncall $l.setSelectedShipMethod SF\n"
        + "call f = $l.getFulfillmentModifier\ncall $f.setTelephone1 \"13800000000\"\ncall a = $f.getAddress\n"
        + "call $a.setAddress1 \"1 Century Ave\"\n"
        + "orders line l $o R55 651 3 ACCEPTED\nscope SELECTED_ORDER $o\nchain ORDER_RESERVE\nACCEPT\n"
        + "load d dtv.xst.dao.inv.InventoryDocumentId SH1::12::SHIPPING\ncall ls = $d.getInventoryDocumentLineItems\n"
        + "call dl = $ls.get 1\ncall $dl.setTempStatusCode VOID\n"
        + "chain ORDER_SHIP\nACCEPT\norders show\norders trans SH1\nserver orderbroker\n");
    assertTrue(out, out.matches("(?s).*ORDER SH1 STANDARD_DELIVERY READY_TO_SHIP\n  1\\) R55/1 650 x1 FULFILLED ship SF tracking "
        + "444\\d{9}\n  2\\) R55/2 651 x3 RESERVED\n.*"));
    assertTrue(out, out.contains("  ORDER COMPLETE ORDER_ID=SH1 ORDER_STATUS=FULFILLED\n"));
    // The order broker receives only the one fulfilled line.
    assertTrue(out, out.contains("  update R55 -> fulfilled lines 1 from 12\n"));
  }
}
