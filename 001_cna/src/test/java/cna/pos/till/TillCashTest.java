/*
 * Runs till and cash chains through the POS shell with its till-tender, till-line, till-session
 * and drawer commands, types the answers and checks the transcript. CASH defines the CNY_CURRENCY
 * tender with suggestDeposit, and most tests begin with it. The last test fixes the clock and
 * workstation and starts the store calendar, so it restores them in a finally block for the tests
 * after it.
 */
package cna.pos.till;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;
import posshell.Settings;

/** The till and cash jobs, run from the POS shell. */
public class TillCashTest {
  private static final String CASH = "till-tender CNY_CURRENCY CURRENCY currency=CNY suggestDeposit\n";

  @Test
  public void changeDuePromptsUntilTheDrawerIsClosed() throws Exception {
    // OK while drawer 1 is open leaves the prompt up; the "!" line closes the drawer between
    // answers, and the next OK completes.
    String out = PosShell.runScript("till-tender CASH CURRENCY currency=CNY\ntill-tender FORFEITURE CURRENCY currency=CNY\n"
        + "till-line t1 CASH CHANGE -3.50\nscope CURRENT_TRANSACTION $t1\ndrawer 1 open\nchain CHANGE_DUE\nOK\n!drawer 1 closed\nOK\n"
        + "till-line t2 FORFEITURE CHANGE -0.30\nscope CURRENT_TRANSACTION $t2\nchain CHANGE_DUE\nOK\n");
    assertTrue(out, out.contains("PROMPT CLOSE_CASHDRAWER_CHANGE | 3.50\n> OK\n  op DisplayChangeDueOp: INCOMPLETE_HALT\n"
        + "PROMPT CLOSE_CASHDRAWER_CHANGE | 3.50\n! drawer 1 closed\ndrawer 1 closed\n> OK\n  op DisplayChangeDueOp: COMPLETE\n"));
    // The forfeiture change has its own prompt and completes on the first OK.
    assertTrue(out, out.contains("PROMPT CLOSE_CASHDRAWER_FORFEITRUE_OK | 0.30\n> OK\n  op DisplayChangeDueOp: COMPLETE\n"));
  }

  @Test
  public void overMaxCashAsksForAPickup() throws Exception {
    // 5200.00 in the till is over the 5000.00 maximum and BACK is chosen; 4999.99 stays under it.
    String out = PosShell.runScript(CASH + "till-session s 21 TILL wkstn=3 CNY_CURRENCY=5200.00\nchain PROTECT_MAX_CASH\nBACK\n"
        + "till-session s 21 TILL wkstn=3 CNY_CURRENCY=4999.99\nchain PROTECT_MAX_CASH\n");
    assertTrue(out, out.contains("PROMPT PROTECT_MAX_CASH_AMOUNT | CNY_CURRENCY | 5000.00 | 4200.00\n> BACK"));
    // Under the maximum, the op completes with no prompt.
    assertTrue(out, out.matches("(?s).*CHAIN TO_REGISTER_LOGIN.*CNAProtectCashMaxValueInTillOp: COMPLETE\n.*"));
  }

  @Test
  public void wholeNumberCountsBecomeAmounts() throws Exception {
    // Each count is typed as a whole number with no decimal point.
    String out = PosShell.runScript(CASH + "till-session s 22 TILL CNY_CURRENCY=800.00\nscope CURRENT_SESSION $s\n"
        + "chain CASH_PICKUP\n500\nDONE\nchain CASH_TRANSFER\n300\nDONE\nchain STORE_BANK_DEPOSIT\n1200\nDONE\n");
    // Each count is declared with two decimals, so 500 becomes 500.00.
    assertTrue(out, out.matches("(?s).*> 500\n.*declared 500.00 .*> 300\n.*declared 300.00 .*> 1200\n.*declared 1200.00 .*"));
  }

  /** The count summary (two tenders) takes only the actions its op handles: CANCEL is refused, ABORT_CHANGES cancels. */
  @Test
  public void countSummaryTakesTheActionsItsOpHandles() throws Exception {
    // Two tenders listed in till.tenders make the pickup open on a count summary.
    String out = PosShell.runScript(CASH + "till-tender CREDIT_CARD CREDIT_CARD currency=CNY\nset till.tenders CNY_CURRENCY, CREDIT_CARD\n"
        + "till-session s 23 TILL CNY_CURRENCY=800.00 CREDIT_CARD=50.00\nscope CURRENT_SESSION $s\nchain CASH_PICKUP\nCANCEL\n"
        + "ABORT_CHANGES\nYES\nscoped CURRENT_TRANSACTION\n");
    // CANCEL is not among the offered actions, so it is refused and ABORT_CHANGES is used instead.
    assertTrue(out, out.contains("  actions: COUNT_SELECTED DONE ABORT_CHANGES\n> CANCEL\n  CANCEL is not offered\n> ABORT_CHANGES\n"));
    assertTrue(out, out.contains("PROMPT TILL_COUNT_CANCEL_VERIFICATION | CASH_PICKUP\n> YES\n"));
    // Confirming the abort completes the chain and leaves the transaction cancelled.
    assertTrue(out, out.contains("CHAIN TILL_COUNT_CANCEL\nCHAIN COMPLETE\nSTATUS COMPLETE\n") && out.contains("TransactionStatusCode=CANCEL"));
  }

  @Test
  public void storeBankEndAndBeginCounts() throws Exception {
    // A 2000.00 store bank counted as 2000 balances; 1999 is 1.00 short, and YES goes on to a
    // discrepancy reason; the begin count takes an empty entry.
    String out = PosShell.runScript(CASH + "till-session b 30 STOREBANK CNY_CURRENCY=2000.00\nscope CURRENT_SESSION $b\n"
        + "chain STORE_BANK_END_COUNT\n2000\nDONE\nchain STORE_BANK_END_COUNT\n1999\nDONE\nYES\nchain TILL_BEGIN_COUNT\n\nDONE\n");
    assertTrue(out, out.contains("countViewSummaryType = REGISTER_CASH"));
    assertTrue(out, out.matches("(?s).*PROMPT BALANCED_TILL \\| STOREBANK30.*PROMPT OUT_OF_BALANCE_TILL \\| CNY_CURRENCY\n> YES\n"
        + ".*CHAIN TILL_COUNT_DISCREPANCY_REASON.*"));
    // The empty answer takes the default of 2000.00, which is then declared against the same
    // system amount.
    assertTrue(out, out.matches("(?s).*PROMPT TILL_ENTER_CNA_CASH_TOTAL_AMOUNT_PROMPT \\| CNY_CURRENCY \\[default 2000.00\\]\n> \n"
        + ".*declared 2000.00 system 2000.00.*PROMPT BALANCED_TILL.*"));
  }

  @Test
  public void tillIssueListsOnlyEmployeesGrantedTheTill() throws Exception {
    // Employee 101 is in groups 1 and 2, employee 102 only in 3; answering 1 picks from the list.
    String out = PosShell.runScript("new e1 dtv.xst.dao.hrs.IEmployee dtv.xst.dao.hrs.EmployeeId 101\ncall $e1.setGroupMembership \"1,2\"\n"
        + "persist $e1\nnew e2 dtv.xst.dao.hrs.IEmployee dtv.xst.dao.hrs.EmployeeId 102\ncall $e2.setGroupMembership \"3\"\n"
        + "persist $e2\nchain ISSUE_TILL\n1\n");
    // Only 101, whose groups include 1, is listed.
    assertTrue(out, out.contains("PROMPT TILL_ISSUE_EMPLOYEES | 1) employee 101\n"));
  }

  @Test
  public void tillHelperSessionsAttachedTillsAndRegisterCash() throws Exception {
    // Location 77 has tills on workstations 6 and 7 and a store bank; two sessions are then
    // created for the same date.
    String out = PosShell.runScript(CASH + "till-tender CREDIT_CARD CREDIT_CARD currency=CNY\n"
        + "till-session a 51 TILL loc=77 wkstn=6 CNY_CURRENCY=120.00 CREDIT_CARD=80.00\n"
        + "till-session b 52 TILL loc=77 wkstn=7 CNY_CURRENCY=30.50\ntill-session c 53 STOREBANK loc=77 CNY_CURRENCY=1000.00\n"
        + "call h = dtv.pos.till.TillHelper.getInstance 77\ncall s1 = $h.createSession 2024-06-14 null\n"
        + "call s2 = $h.createSession 2024-06-14 null\ncall $h.getAttachedTills 6\ncall $h.getTotalRegisterCashRemaining\n");
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?s)s1 = ISession77::(\\d+)::1\n.*s2 = ISession77::(\\d+)::1").matcher(out);
    // The second session created has an id one above the first.
    assertTrue(out, m.find() && Long.parseLong(m.group(2)) == Long.parseLong(m.group(1)) + 1);
    // Workstation 6 has only session 51 attached; register cash sums CNY over the tills, 120.00 +
    // 30.50 = 150.50, leaving out the store bank's 1000.00 and the 80.00 credit card.
    assertTrue(out, out.contains("\n[ISession77::51::1]\n") && out.contains("\n{CNY=150.50}\n"));
  }

  @Test
  public void businessDateStartsYesterdayAndOnlyMovesOn() throws Exception {
    try {
      // The clock is fixed at 2024-06-15 10:30 on workstation 9.
      String out = PosShell.runScript("set date.now 2024-06-15 10:30:00\nset ConfigurationMgr.getWorkstationId 9\n"
          + "call cal = dtv.pos.storecalendar.StoreCalendar.start\ncall $cal.getCurrentBusinessDate\ncall $cal.advanceBusinessDate\n"
          + "call $cal.setBusinessDate 2024-06-13\n");
      // The first business date is the day before today, Jun 14, and advancing gives Jun 15;
      // setting Jun 13, which is earlier, raises DateOutOfRangeException.
      assertTrue(out, out.matches("(?s).*\nFri Jun 14 00:00:00 [^\n]*2024\n.*\nSat Jun 15 00:00:00 [^\n]*2024\n"
          + ".*ERROR dtv.pos.storecalendar.DateOutOfRangeException: Cannot open for a date previous.*"));
    }
    finally {
      // Clears the fixed clock, sets the workstation back to 3 and restarts the calendar, so later
      // tests start from the real date.
      Settings.set("date.now", null);
      Settings.set("ConfigurationMgr.getWorkstationId", "3");
      dtv.pos.storecalendar.StoreCalendar.start();
    }
  }
}
