package dtv.pos.inventory.ship.label;

import static cna.pos.inventory.ship.label.ShipScripts.shipment;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class ShippingLabelHelperTest {
  /** J13: SF and Cainiao shipments and a Cainiao shipper method need the label service, another carrier's not; a line without weight is found. */
  @Test
  public void testLabelNeeded() throws Exception {
    String needed = "call $h.isShippinglabelServiceNeeded $sp\n";
    String out = PosShell.runScript(shipment("LH01", "SF", "Li Lei", "1 Bund")
        + "call c = java.lang.Class.forName dtv.pos.inventory.ship.label.ShippingLabelHelper\ncall h = posshell.Injector.get $c\n"
        + needed + "call $sp.setShippingCarrier CN\n" + needed + "call $sp.setShippingCarrier DHL\n" + needed
        + "call $h.hasNoShippingWeight $doc\nnew m dtv.xst.dao.inv.IShipperMethod\ncall $m.setShipperId CN\n"
        + "call $h.isShippinglabelServiceNeeded $m\n");
    assertTrue(out, out.contains("h = dtv.pos.inventory.ship.label.ShippingLabelHelper@"));
    assertTrue(out, out.matches("(?s).*\\$ " + needed.replace("$", "\\$") + "true\n.*CN\n.*\ntrue\n.*DHL\n.*\nfalse\n.*"
        + "hasNoShippingWeight \\$doc\ntrue\n.*isShippinglabelServiceNeeded \\$m\ntrue\n.*"));
  }
}
