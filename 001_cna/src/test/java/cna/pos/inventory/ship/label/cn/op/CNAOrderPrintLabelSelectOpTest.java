package cna.pos.inventory.ship.label.cn.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class CNAOrderPrintLabelSelectOpTest {
  /** The first order line's ship method CN (any case) picks the Cainiao label print; no line or another the SF one. */
  @Test
  public void testChoice() throws Exception {
    String op = "op cna.pos.inventory.ship.label.cn.op.CNAOrderPrintLabelSelectOp\n";
    // The op runs with no line, then with a line whose method is lower-case "cn", then with SF.
    // The regex requires the chains in that order: SF, CN, SF.
    String out = PosShell.runScript("new o dtv.xst.dao.xom.IOrder\nscope SELECTED_ORDER $o\n" + op
        + "new ol dtv.xst.dao.xom.IOrderLine\ncall $ol.setActualShipMethod cn\ncall $o.addOrderLine $ol\n" + op
        + "call $ol.setActualShipMethod SF\n" + op);
    assertTrue(out, out.matches("(?s).*CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL\n.*CHAIN CNA_CN_ORDER_SHIPPING_PRINT_LABEL\n"
        + ".*CHAIN CNA_ORDER_SHIPPING_PRINT_LABEL\n.*"));
  }
}
