/*
 * Runs shell scripts that check the restart prompt, where NO completes the prompt op without
 * restarting and YES chains into RESTART_XSTORE and exits, and the printed version line.
 */
package cna.pos.systemcycle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** Restart and version. */
public class SystemCycleTest {
  @Test
  public void restarts() throws Exception {
    String out = PosShell.runScript("chain RESTART_XSTORE_PROMPT\nNO\nchain RESTART_XSTORE_PROMPT\nYES\n");
    assertTrue(out, out.contains("> NO\n  op PromptRestartXstoreOp: COMPLETE\n"));
    assertTrue(out, out.endsWith("CHAIN RESTART_XSTORE\nEXIT RESTART_XSTORE\n"));
  }

  @Test
  public void printsTheVersion() throws Exception {
    String out = PosShell.runScript("version\n");
    // Only the fixed prefix is checked, so the build text after "built " may be anything.
    assertTrue(out, out.contains("customer version 1.1.129, patch 0.0, built "));
  }
}
