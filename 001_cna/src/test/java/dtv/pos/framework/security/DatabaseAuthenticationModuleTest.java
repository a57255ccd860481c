/*
 * Checks employee sign-on through the LOGIN chain. employee() builds and persists an employee with
 * a hashed password. Scripted login answers then drive success, wrong passwords, lockout and
 * refusals, and the results are read back from the SECURITY log lines.
 */
package dtv.pos.framework.security;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

public class DatabaseAuthenticationModuleTest {
  /** Shell lines that make employee $e with the id, password "secret" and group. */
  public static String employee(String argId, String argGroup) {
    return "new e dtv.xst.dao.hrs.IEmployee dtv.xst.dao.hrs.EmployeeId " + argId + "\n"
        + "new pw dtv.xst.dao.hrs.IEmployeePassword\ncall h = dtv.util.password.PasswordHash.hash secret\n"
        + "call $pw.setPassword $h\ncall $e.addEmployeePassword $pw\ncall $e.setGroupMembership " + argGroup
        + "\npersist $e\n";
  }

  @Test
  public void signOnLocksOutOnTheLastAllowedTry() throws Exception {
    // A good login comes first, then three wrong passwords, the third ending in CANCEL. Afterwards
    // the reloaded employee reports locked out and even the right password is refused.
    String out = PosShell.runScript(employee("4101", "CASHIER") + "chain LOGIN\n4101 secret\n"
        + "chain LOGIN\n4101 bad\nOK\n4101 bad\nOK\n4101 bad\nCANCEL\n"
        + "load x dtv.xst.dao.hrs.EmployeeId 4101\ncall $x.isLockedOut\nchain LOGIN\n4101 secret\nCANCEL\n");
    assertTrue(out, out.contains("SECURITY 4101: authenticated"));
    assertTrue(out, out.contains("SECURITY 4101: INVALID_PASSWORD"));
    assertTrue(out, out.contains("$ call $x.isLockedOut\ntrue"));
    assertTrue(out, out.contains("SECURITY 4101: ACCOUNT_LOCKED_OUT"));
  }

  @Test
  public void refusesUnknownInactiveAndNeverLocksUnlockable() throws Exception {
    // The ADMIN employee survives three wrong tries and still signs on with the right password,
    // then is refused once set INACTIVE.
    String out = PosShell.runScript("chain LOGIN\n4199 secret\nCANCEL\n"
        + employee("4102", "ADMIN") + "chain LOGIN\n4102 bad\nOK\n4102 bad\nOK\n4102 bad\nOK\n4102 secret\n"
        + "call $e.setEmployeeStatusCode INACTIVE\nchain LOGIN\n4102 secret\nCANCEL\n");
    assertTrue(out, out.contains("SECURITY 4199: INVALID_USERID"));
    assertTrue(out, out.contains("SECURITY 4102: authenticated"));
    assertTrue(out, out.contains("SECURITY 4102: EMPLOYEE_INACTIVE"));
  }
}
