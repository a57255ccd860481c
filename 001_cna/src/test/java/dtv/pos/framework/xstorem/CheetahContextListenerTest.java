package dtv.pos.framework.xstorem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** The mobile server's context listener in a servlet container: it starts, then stops at the licence. */
public class CheetahContextListenerTest {
  @Test
  public void startStopsAtTheLicenceRegistration() throws Exception {
    // Properties load from the settings, start fails at licence registration, and the exit
    // listeners and field services are still reported. The server never reports itself
    // initialized.
    String out = PosShell.runScript("mobile\n");
    assertTrue(out, out.contains("LOG INFO system.properties was loaded from settings"));
    assertTrue(out, out.contains("Couldn't start") && out.contains("licence registration refused"));
    assertTrue(out, out.contains("exit listeners 2, field services [base64, encryption(ccenc)]"));
    assertFalse(out, out.contains("mobile server initialized"));
  }
}
