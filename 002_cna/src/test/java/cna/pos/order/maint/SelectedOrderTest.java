/*
 * Checks that an order picked through the search prompt, or through the work list, becomes the one
 * that orders show prints.
 */
package cna.pos.order.maint;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import posshell.PosShell;

/** The order chosen in the order search or the work list becomes the selected order. */
public class SelectedOrderTest {
  @Test
  public void chosenOrderIsSelected() throws Exception {
    String out = PosShell.runScript("orders new o SL1 STANDARD_DELIVERY\norders line l $o R51 100 1 RESERVED\n"
        + "orders new p SL2 STANDARD_DELIVERY\norders line l $p R52 101 1 ACCEPTED\n"
        + "chain ORDER_SEARCH\norderId=SL2\nACCEPT\n1\nACCEPT\norders show\norders worklist\n");
    assertTrue(out, out.contains("ORDER SL2 STANDARD_DELIVERY OPEN\n  1) R52/1 101 x1 ACCEPTED\n"));
    // 18 is the length of "$ orders worklist" plus its newline, so the split starts at the first
    // work-list row.
    List<String> worklist = Arrays.asList(out.substring(out.indexOf("$ orders worklist\n") + 18).split("\n"));
    // Menu choices count from 1, so the row index is shifted by one. The second run relies on the
    // orders created in the first run.
    int entry = worklist.indexOf("  SL1 STANDARD_DELIVERY OPEN priority 3 _orderWorklistShip") + 1;
    out = PosShell.runScript("chain ORDER_WORKLIST\n" + entry + "\nACCEPT\norders show\n");
    assertTrue(out, out.contains("ORDER SL1 STANDARD_DELIVERY OPEN\n  1) R51/1 100 x1 RESERVED\n"));
  }
}
