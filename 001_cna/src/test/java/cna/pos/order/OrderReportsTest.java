/*
 * Runs the pick list and purchase list chains over orders built by the shell's orders command,
 * then matches the printed rows with regular expressions in which + allows the padding between
 * columns.
 */
package cna.pos.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** The pick list and the purchase list: rows with the item's dimensions folded into "Label:value" text. */
public class OrderReportsTest {
  /** A style, one of its items (RED, size M) and the dimension values and types of system CS. */
  static final String ITEMS = "new s dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 5000100\ncall $s.setItemLevelCode STYLE\n"
      + "call $s.setDimensionSystem CS\npersist $s\nnew i dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 5000101\n"
      + "call $i.setParentItemId 5000100\nnew d dtv.xst.dao.itm.IItemDimensions\ncall $d.setDimension1 RED\n"
      + "call $d.setDimension2 M\ncall $i.setItemDimensions $d\npersist $i\n"
      + "new v dtv.xst.dao.itm.IItemDimensionValue dtv.xst.dao.itm.ItemDimensionValueId CS::COLOR::RED\npersist $v\n"
      + "new v dtv.xst.dao.itm.IItemDimensionValue dtv.xst.dao.itm.ItemDimensionValueId CS::SIZE::M\npersist $v\n"
      + "new t dtv.xst.dao.itm.IItemDimensionType dtv.xst.dao.itm.ItemDimensionTypeId CS::COLOR\npersist $t\n"
      + "new t dtv.xst.dao.itm.IItemDimensionType dtv.xst.dao.itm.ItemDimensionTypeId CS::SIZE\n"
      + "call $t.setDescription _sizeLabel\npersist $t\nset text._sizeLabel EU size\n";

  @Test
  public void pickListOfAcceptedOrders() throws Exception {
    // The first chain runs before any order exists and must end on the no-data prompt. The retail
    // location is then set to 12 for the orders.
    String out = PosShell.runScript("set ConfigurationMgr.getRetailLocationId 99\nchain ORDER_PICK_LIST\n"
        + "set ConfigurationMgr.getRetailLocationId 12\n" + ITEMS
        + "orders new a PL1 STANDARD_DELIVERY\norders line l $a R61 5000101 1 ACCEPTED\norders line l $a R61 7001 2 ACCEPTED\n"
        + "orders new b PL2 STANDARD_DELIVERY\norders line l $b R62 5000101 2 ACCEPTED\norders line l $b R62 7001 1 NEW\n"
        + "chain ORDER_PICK_LIST\nprinter\n");
    assertTrue(out, out.contains("PROMPT PRINT_PICK_SLIP_NO_DATA_PROMPT\nCHAIN COMPLETE_HALT"));
    // The accepted lines of 5000101 add up to 1 + 2 = 3, and the row names the item's style.
    assertTrue(out, out.matches("(?s).*\n  STANDARD_DELIVERY +5000101 +Style 5000100 +Color:RED EU size:M +3\n.*"));
    // Item 7001 counts only the accepted 2; the NEW line of 1 is left out. With no dimensions, the
    // row has no style or label text.
    assertTrue(out, out.matches("(?s).*\n  STANDARD_DELIVERY +7001 +2\n.*"));
  }

  @Test
  public void purchaseListSummaryAndManual() throws Exception {
    String out = PosShell.runScript(ITEMS + "orders new a PU1 STANDARD_DELIVERY\ncall c = $a.getCustomer\n"
        + "call $c.setLastName Wang\norders line l $a R63 5000101 2 ACCEPTED 15.00\ncall f = $l.getFulfillmentModifier\n"
        + "call ad = $f.getAddress\ncall $ad.setCity Shanghai\norders line l $a R63 7002 1 RESERVED 9.50\n"
        + "chain ORDER_PURCHASE_LIST\nprinter\nscope SELECTED_ORDER $a\nchain ORDER_MANUAL_PURCHASE_LIST\nACCEPT\nprinter\n");
    // Two units at 15.00 give 30.00, and the city comes from the first line's fulfillment address.
    String row = "  PU1 +Wang +Shanghai +5000101 +Color:RED EU size:M +2 +30.00\n";
    assertTrue(out, out.matches("(?s).*CHAIN ORDER_PURCHASE_LIST.*\n" + row + ".*CHAIN ORDER_MANUAL_PURCHASE_LIST.*"));
    // The manual list of the selected order also prints the RESERVED line of 7002 at 9.50. It
    // shows no city, because only the first line's address was given one.
    assertTrue(out, out.matches("(?s).*CHAIN ORDER_MANUAL_PURCHASE_LIST.*PROMPT REPORT_BACKGROUND_PRINTING.*PRINTED PURCHASE_LIST\n  PURCHASE LIST\n"
        + row + "  PU1 +Wang +7002 +1 +9.50\n.*"));
  }
}
