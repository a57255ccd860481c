package cna.pos.inventory.ship.label.cn.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CNAOrderPrintLabelSelectionOpTest {
  /** No order line gives the BEST label print, CN the Cainiao one, SF the SF one, another the BEST one. */
  @Test
  public void testChoice() throws Exception {
    String op = "op cna.pos.inventory.ship.label.cn.op.CNAOrderPrintLabelSelectionOp\n";
    // The op runs four times on one order: with no lines, then with its single line set to CN, sf
    // and DHL. Lower-case sf still picks the SF chain.
    String out = PosShell.runScript("new o dtv.xst.dao.xom.IOrder\nscope SELECTED_ORDER $o\n" + op
        + "new ol dtv.xst.dao.xom.IOrderLine\ncall $ol.setActualShipMethod CN\ncall $o.addOrderLine $ol\n" + op
        + "call $ol.setActualShipMethod sf\n" + op + "call $ol.setActualShipMethod DHL\n" + op);
    // The chains must appear in the order of the four runs above.
    assertTrue(out, out.matches("(?s).*CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL_BEST\n.*CHAIN CNA_CN_ORDER_SHIPPING_PRINT_LABEL\n"
        + ".*CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL\n.*CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL_BEST\n.*"));
  }
}
