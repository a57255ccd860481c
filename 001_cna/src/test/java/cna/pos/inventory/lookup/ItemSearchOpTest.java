/*
 * Searches items by description through the shell and checks the result list and the chosen item's
 * screen.
 */
package cna.pos.inventory.lookup;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ItemSearchOpTest {
  /** A description search gives the items found, each with its actual shelf price; the one chosen is shown. */
  @Test
  public void testSearchWithShelfPrices() throws Exception {
    // The lowercase term green matches both descriptions starting with Green. With only a list
    // price set, each row's shelf price equals that price, and choosing 2 opens item 3000102.
    String out = PosShell.runScript("new a dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 3000101\n"
        + "call $a.setDescription \"Green scarf\"\ncall $a.setListPrice 89.00\npersist $a\n"
        + "new b dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 3000102\n"
        + "call $b.setDescription \"Green coat\"\ncall $b.setListPrice 599.00\npersist $b\n"
        + "chain ITEM_LOOKUP\ndescription=green\nACCEPT\n2\nCANCEL\n");
    assertTrue(out, out.contains("| 1) BasicItemQueryResult {CurrentShelfPrice=89.00, Description=Green scarf, "
        + "ItemId=3000101} | 2) BasicItemQueryResult {CurrentShelfPrice=599.00, Description=Green coat"));
    assertTrue(out, out.contains("FORM ITEM_RESULT [DEFAULT]\n  itemId = 3000102\n"));
  }
}
