/*
 * Activates the terminal twice against a temporary system.properties file. The first attempt uses
 * the configured code and should succeed and store the issued values; the second uses a code the
 * stub rejects.
 */
package cna.pos.register.sqb;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import posshell.PosShell;

/** Activate the SQB terminal from the POS shell. */
public class CnaActiveSqbTerminalTest {
  @Test
  public void activationKeepsTheTerminalKeyOrShowsTheError() throws Exception {
    File dir = Files.createTempDirectory("sqbsys").toFile();
    File file = new File(dir, "system.properties");
    // Seeded with an old serial so the test can see it replaced rather than duplicated.
    Files.writeString(file.toPath(), "dtv.CustomerId=CNA\nSQB.TerminalSn=OLD\n");
    // The closing set commands leave SQB.Code and SysPath at fixed values after the run.
    String out = PosShell.runScript("set sys.SQB.SysPath " + dir + "\nchain SQB_ACTIVE\nOK\n"
        + "call sn = java.lang.System.getProperty SQB.TerminalSn\ncall key = java.lang.System.getProperty SQB.TerminalKey\n"
        + "set sys.SQB.Code 99999999\nchain SQB_ACTIVE\nOK\nset sys.SQB.Code 81342561\nset sys.SQB.SysPath target/sqb\n");
    assertTrue(out, out.matches("(?s).*PROMPT SQB_ACTIVE_PROMPT \\| SQB terminal activated: Terminal key:[0-9a-f]{32}\n  Terminal Sn:T1\n"
        + ".*sn = T1\n.*key = [0-9a-f]{32}\n.*"));
    assertTrue(out, out.contains("PROMPT SQB_ACTIVE_PROMPT | SQB terminal activation failed: activation code 99999999 is not valid"));
    String saved = Files.readString(file.toPath());
    // Existing lines keep their form and OLD becomes T1 in place, while the added keys use " = "
    // spacing.
    assertTrue(saved, saved.matches("(?s)dtv.CustomerId=CNA\nSQB.TerminalSn=T1\n.*SQB.TerminalKey = [0-9a-f]{32}\n.*")
        && saved.contains("SQB.StoreName = C&A Shanghai") && saved.contains("SQB.MerchantSn = M1001"));
  }
}
