/*
 * Checks event delivery in PosShell: listeners registered on a name or on an object receive posted
 * events, and the log shows which handler fired.
 */
package dtv.event;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Event routing through the project's EventRouter, as the shell's event manager delivers. */
public class EventRoutingTest {
  @Test
  public void handlerReceivesEventsThrownBelowItOnceThenSettles() throws Exception {
    String out = PosShell.runScript("events listen A t1.b\nevents listen X t1.x\nevents post t1.b.c changed\n");
    // Only A, listening on the parent t1.b, fires once for the post on t1.b.c, and it settles
    // before posted prints; X on t1.x gets nothing.
    assertTrue(out, out.contains("$ events post t1.b.c changed\nEVENT A got 'changed' from String t1.b.c\nSETTLED A\nposted"));
  }

  @Test
  public void cascadingHandlerOnDocumentSeesItsChildsChanges() throws Exception {
    String out = PosShell.runScript("new ship cna.xst.dao.inv.ISAPShipment\nnew addr cna.xst.dao.inv.ISAPShipmentAddress\n"
        + "call $ship.setAddress $addr\nevents listen DOC $ship\ncall $addr.setCity Shanghai\n");
    assertTrue(out, out.contains("EVENT DOC got 'set city' from SAPShipmentModel"));
  }
}
