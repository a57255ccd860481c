/*
 * Checks the order worklist. Four orders with lines in different states are built, and only the
 * expected ones must be listed, in priority order, each with its action key.
 */
package dtv.pos.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** The order facade's work list: the open orders by priority, each with its action key. */
public class OrderWorkListTest {
  @Test
  public void listsOrdersByPriorityWithTheirActions() throws Exception {
    String out = PosShell.runScript("orders new o WL3 STANDARD_DELIVERY\norders line l $o R93 100 1 RESERVED\n"
        + "orders new p WL2 STANDARD_DELIVERY\norders line l $p R92 101 1 ACCEPTED\norders line l $p R92 102 1 RESERVED\n"
        + "server orderbroker order R91 103:1:polled\norders new q WL1 DELAYED_PICKUP\norders line l $q R91 103 1 POLLED\n"
        + "orders new r WL4 STANDARD_PICKUP\norders line l $r R94 104 1 RESERVED\norders worklist\n");
    int accept = out.indexOf("  WL1 DELAYED_PICKUP OPEN priority 1 _orderWorklistAccept\n");
    int reserve = out.indexOf("  WL2 STANDARD_DELIVERY OPEN priority 2 _orderWorklistReserve\n");
    int ship = out.indexOf("  WL3 STANDARD_DELIVERY OPEN priority 3 _orderWorklistShip\n");
    // indexOf gives -1 for a missing row, so these comparisons fail unless all three rows printed.
    assertTrue(out, accept > 0 && accept < reserve && reserve < ship);
    // The STANDARD_PICKUP order is left out of the list.
    assertTrue(out, !out.contains("  WL4 "));
  }
}
