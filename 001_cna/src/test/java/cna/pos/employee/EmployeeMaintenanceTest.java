/*
 * Runs the employee maintenance chain through the shell script runner and checks the list's name
 * cell. Script lines after a chain answer its prompts in turn, and the transcript that comes back
 * is searched for forms, prompts and call results.
 */
package cna.pos.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

import dtv.ui.layout.ViewCellData;
import dtv.xst.query.results.EmployeeSearchResult;
import posshell.PosShell;

public class EmployeeMaintenanceTest {
  /**
   * The party always lands in $p, so only argVar must differ between calls for each employee to
   * stay reachable later.
   */
  private static String employee(String argVar, String argId, String argLast, String argFirst) {
    return "new p dtv.xst.dao.crm.IParty\ncall $p.setLastName " + argLast + "\ncall $p.setFirstName " + argFirst + "\n"
        + "new " + argVar + " dtv.xst.dao.hrs.IEmployee dtv.xst.dao.hrs.EmployeeId " + argId + "\ncall $" + argVar
        + ".setParty $p\npersist $" + argVar + "\n";
  }

  @Test
  public void unlockOnTheFormThenFindFromTheOriginatingSearch() throws Exception {
    String out = PosShell.runScript(employee("a", "5101", "Lock", "Ann") + "call $a.setLockedOut true\n"
        + employee("b", "5102", "Locke", "Bob") + "chain EMPLOYEE_MAINTENANCE\nlock\n1\nUN_LOCK\n"
        + "FIND\n2\nUN_LOCK\nFIND\n1\nCANCEL\nCANCEL\nCANCEL\nload x dtv.xst.dao.hrs.EmployeeId 5101\ncall $x.getLockedOut\n");
    assertTrue(out, out.contains("lockedOut = true\n  actions: ACCEPT UN_LOCK FIND CANCEL"));
    assertTrue(out, out.contains("PROMPT UNLOCK_COMPLETE"));
    assertTrue(out, out.contains("lockedOut = false\n  actions: ACCEPT FIND CANCEL\n> UN_LOCK\n  UN_LOCK is not offered"));
    // Counting by split shows one search prompt but three list screens: one from the search and
    // one per FIND. So FIND returns to the original results without searching again.
    assertEquals(out, 1, out.split("PROMPT EMPLOYEE_SEARCH").length - 1);
    assertEquals(out, 3, out.split("PROMPT EMPLOYEE_LIST \\| 1\\) 5101,Lock, Ann \\| 2\\) 5102,Locke, Bob").length - 1);
    // The unlock is persisted: reloading 5101 after the three CANCELs gives false.
    assertTrue(out, out.endsWith("$ call $x.getLockedOut\nfalse\n"));
  }

  @Test
  public void listCellShowsIdAndLastFirstNameInBold() {
    EmployeeSearchResult r = new EmployeeSearchResult();
    r.setEmployeeId("5201");
    r.setLastName("Wang");
    r.setFirstName("Li");
    ViewCellData.CellColumn c = new EmployeeNameCellHandler().buildCellColumn(null, r, Color.BLACK, null);
    assertEquals("5201,Wang, Li", c.getText());
    assertTrue(c.getFont().isBold());
  }
}
