package cna.pos.appmanagement.preflight.check.op;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;
import posshell.Settings;

/** The database sync check at the register's start-up: its op, the exit op and the open-workstation rule. */
public class DbSyncCheckTest {
  /**
   * Each setting start() overrides, restored after every run.
   */
  private static final String[] KEYS = {"db.journalUpdate", "db.restoreDate", "app.development"};

  /** Starts the register (journal update at 12:30, the restore date, development mode or not), then runs the script. */
  private static String start(String argRestored, String argDevelopment, String argScript) throws Exception {
    // The array first holds the new values and then the old ones, which the finally block restores
    // even when the script throws.
    String[] values = {"2024-03-01 12:30:00", argRestored, argDevelopment};
    for (int i = 0; i < KEYS.length; i++) {
      String old = Settings.get(KEYS[i]);
      Settings.set(KEYS[i], values[i]);
      values[i] = old;
    }
    try {
      return PosShell.runScript(argScript);
    }
    finally {
      for (int i = 0; i < KEYS.length; i++) {
        Settings.set(KEYS[i], values[i]);
      }
    }
  }

  @Test
  public void olderRegisterDatabaseClosesTheRegister() throws Exception {
    // A restore at 01:00, before the 12:30 journal update on the same day, fails the check and
    // exits the register.
    String out = start("2024-03-01 01:00:00", "false", "version\n");
    assertTrue(out, out.startsWith("$ chain STARTUP\nCHAIN STARTUP\nDIALOG Pre-Flight Checks DB Failed\n  SYNCHRONOUS_DATABASE failed: "));
    assertTrue(out, out.matches("(?s).*CHAIN DB_SYNC_PRE_FLIGHT\nEXIT UNABLE_TO_START [^\n]* will be close for DB synchronization\\.\n"));
  }

  @Test
  public void checkAndRuleAgree() throws Exception {
    // 12:30 against 01:00 on the same day: the workstation-open rule fails as the check does (it read 12:30 as 00:30 with "hh")
    String out = start("2024-03-01 01:00:00", "true", "");
    assertTrue(out, out.contains("DIALOG Pre-Flight Checks DB Failed"));
    assertTrue(out, out.contains("  op OpenWorkstationOp: ERROR_HALT\nPROMPT VALIDATION_FAILED | unable to open the system"));
    // A restore equal to the journal update passes both the check and the open rule.
    out = start("2024-03-01 12:30:00", "false", "");
    assertTrue(out, out.endsWith("op DBSyncPreFlightCheckOp: COMPLETE\n  WORKER CheckForOrphanedTransWorker: 0\n"
        + "  op WorkerOp: COMPLETE\n  op OpenWorkstationOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  /**
   * In development mode the failed check does not exit, so later commands still run.
   */
  @Test
  public void developmentModeKeepsTheRegisterOpen() throws Exception {
    String out = start("2024-03-01 01:00:00", "true", "version\n");
    assertTrue(out, out.contains("op ExitAppOnDBSync: not applicable"));
    assertTrue(out, out.contains("$ version\ncustomer version"));
    assertFalse(out, out.contains("EXIT"));
  }
}
