/*
 * Drives the found-item screen through the shell: a style item with two children, then each screen
 * action. The Color and Size types are added to the style only, yet the children's labels use
 * them, in the order they were added.
 */
package cna.pos.inventory.lookup;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class DisplayFoundItemOpTest {
  /**
   * Each child of style 3000200 is RED in dimension 1 with the given size; $c is reused, so after
   * both calls it holds 3000202.
   */
  static String child(String argId, String argSize) {
    return "new c dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId " + argId + "\ncall $c.setParentItemId 3000200\n"
        + "new d dtv.xst.dao.itm.IItemDimensions\ncall $d.setDimension1 RED\ncall $d.setDimension2 " + argSize
        + "\ncall $c.setItemDimensions $d\npersist $c\n";
  }

  /**
   * A style shows its grid; a style's item its labels; an item scanned is shown instead; PRINT_RAIN_CHECK stacks the
   * rain check; LOCATE_ITEM stacks the locator; ORDER_ITEM starts an order.
   */
  @Test
  public void testFoundItemScreen() throws Exception {
    String out = PosShell.runScript("new s dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 3000200\n"
        + "call $s.setItemLevelCode STYLE\ncall $s.setDimensionSystem CS\n"
        + "new t dtv.xst.dao.itm.IItemDimensionType\ncall $t.setDescription Color\ncall $s.addItemDimensionType $t\n"
        + "new t dtv.xst.dao.itm.IItemDimensionType\ncall $t.setDescription Size\ncall $s.addItemDimensionType $t\n"
        + "persist $s\n" + child("3000201", "M") + child("3000202", "L")
        + "scope CURRENT_ITEM $s\nchain ITEM_RESULT\nINPUT_ITEM 3000201\nPRINT_RAIN_CHECK\nCANCEL\n"
        + "scope CURRENT_ITEM $c\nchain ITEM_RESULT\nLOCATE_ITEM\nBACK\nORDER_ITEM\n");
    assertTrue(out, out.contains("  itemId = 3000200\n"));
    // Each grid row is a child's id followed by its dimension values joined by a slash.
    assertTrue(out, out.contains("  gridModel = [3000201 RED/M, 3000202 RED/L]"));
    // Entering an item halts the op incomplete and redraws the same form for the entered item.
    assertTrue(out, out.contains("> INPUT_ITEM 3000201\n  op DisplayFoundItemOp: INCOMPLETE_HALT\nFORM ITEM_RESULT [DEFAULT]\n"
        + "  itemId = 3000201\n"));
    assertTrue(out, out.contains("  style = 3000200\n  dimension1 = Color: RED\n  dimension2 = Size: M\n"));
    assertTrue(out, out.contains("> PRINT_RAIN_CHECK\n  op DisplayFoundItemOp: INCOMPLETE_HALT\n  CHAIN PRINT_RAIN_CHECK\n"));
    assertTrue(out, out.contains("  style = 3000200\n  dimension1 = Color: RED\n  dimension2 = Size: L\n"));
    // The locator is stacked with the current item, 3000202, already filled in, and ORDER_ITEM
    // passes that same id to its chain.
    assertTrue(out, out.contains("  CHAIN INVENTORY_LOCATOR_FROM_ITEM_LOOKUP"));
    assertTrue(out, out.contains("FORM INVENTORY_LOCATOR [DEFAULT]\n  itemId = 3000202\n"));
    assertTrue(out, out.contains("CHAIN ORDER_ITEM_FROM_SEARCH (ORDER_ITEM:3000202)"));
  }
}
