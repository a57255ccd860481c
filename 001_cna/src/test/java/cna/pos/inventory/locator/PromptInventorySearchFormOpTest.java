/*
 * Runs the inventory locator chain over stores built by the shell and checks which stores are
 * listed, in what order, and the distance shown. Each store() call persists a location and a
 * ledger row of 2 on-hand units of item 3000001 there.
 */
package cna.pos.inventory.locator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class PromptInventorySearchFormOpTest {
  static String store(long argId, String argLat, String argLon) {
    return "new s dtv.xst.dao.loc.IRetailLocation dtv.xst.dao.loc.RetailLocationId " + argId + "\ncall $s.setStoreName S"
        + argId + "\ncall $s.setLatitude " + argLat + "\ncall $s.setLongitude " + argLon + "\npersist $s\n"
        + "new k dtv.xst.dao.inv.IStockLedger\ncall $k.setItemId 3000001\ncall $k.setRetailLocationId " + argId
        + "\ncall $k.setInvLocationId STORE\ncall $k.setBucketId ON_HAND\ncall $k.setUnitCount 2\npersist $k\n";
  }

  /** Stores within 10 miles of this store (31.23/121.47) hold the item: this store first, then by distance. */
  @Test
  public void testLocatorWithDistance() throws Exception {
    // Store 41 lies 0.07 degrees of latitude and 0.03 of longitude away, about 5.15 miles. Store
    // 42 lies 0.87 degrees of longitude away, far past distance=10. Store 12 is scripted last yet
    // listed first, so rows follow distance, not creation order.
    String out = PosShell.runScript("new i dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 3000001\npersist $i\n"
        + store(42, "31.30", "120.60") + store(41, "31.30", "121.50") + store(12, "31.23", "121.47")
        + "chain INVENTORY_LOCATOR\nitemId=3000001\ndistance=10\nACCEPT\n1\n");
    assertTrue(out, out.contains("| 1) InventoryLocatorResult {Distance=0.0, ItemId=3000001"));
    assertTrue(out, out.contains("| 2) InventoryLocatorResult {Distance=5.150"));
    assertTrue(out, out.contains("RetailLocationId=41, StoreName=S41}"));
    assertFalse(out, out.contains("RetailLocationId=42"));
    assertTrue(out, out.contains("STATUS COMPLETE"));
  }

  /** This store's own row, at a latitude where the cosine sum rounds above 1, gets distance 0. */
  @Test
  public void testLocatorOwnStoreAtRoundingLatitude() throws Exception {
    // No distance is entered here; only the store's own row has to come back, showing 0.0.
    String out = PosShell.runScript("new i dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 3000001\npersist $i\n"
        + store(12, "31.22", "121.47") + "chain INVENTORY_LOCATOR\nitemId=3000001\nACCEPT\n1\n");
    assertTrue(out, out.contains("| 1) InventoryLocatorResult {Distance=0.0, ItemId=3000001"));
    assertTrue(out, out.contains("STATUS COMPLETE"));
  }
}
