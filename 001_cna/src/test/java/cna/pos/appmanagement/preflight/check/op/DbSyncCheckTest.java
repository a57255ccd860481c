package cna.pos.appmanagement.preflight.check.op;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/** J27 the database sync check: its op, the exit op and the open-workstation rule. */
public class DbSyncCheckTest {
  private static final String OP = "op cna.pos.appmanagement.preflight.check.op.DBSyncPreFlightCheckOp\n";
  private static final String RULE = "validate cna.pos.systemcycle.workstation.ValidateOpenWorkstationDataRule\n";

  private static String dates(String argRestored) {
    return "set db.journalUpdate 2024-03-01 12:30:00\nset db.restoreDate " + argRestored + "\n";
  }

  @Test
  public void olderRegisterDatabaseClosesTheRegister() throws Exception {
    String out = PosShell.runScript(dates("2024-03-01 01:00:00") + OP);
    assertTrue(out, out.contains("DIALOG Pre-Flight Checks DB Failed\n  SYNCHRONOUS_DATABASE failed: "));
    assertTrue(out, out.contains("CHAIN DB_SYNC_PRE_FLIGHT\nEXIT UNABLE_TO_START"));
  }

  @Test
  public void checkAndRuleAgree() throws Exception {
    // 12:30 against 01:00 on the same day: the rule fails as the check does (it read 12:30 as 00:30 with "hh")
    String out = PosShell.runScript(dates("2024-03-01 01:00:00") + RULE + dates("2024-03-01 12:30:00") + RULE + OP);
    assertTrue(out, out.contains("RESULT INVALID"));
    assertTrue(out, out.contains("RESULT VALID"));
    assertTrue(out, out.endsWith("op DBSyncPreFlightCheckOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  @Test
  public void developmentModeKeepsTheRegisterOpen() throws Exception {
    String out = PosShell.runScript("set app.development true\n" + dates("2024-03-01 01:00:00") + OP + "set app.development false\n");
    assertTrue(out, out.contains("op ExitAppOnDBSync: not applicable"));
    assertFalse(out, out.contains("EXIT"));
  }
}
