/*
 * Runs register chains and helpers through the shell script runner: orphan recovery, transaction
 * comments, the sale screen model, register lock, item scanning, receipt reprint and the e-journal
 * search. The static helpers return shell lines for sales, sale lines and commission credits; each
 * test joins them into a script, runs it and searches the transcript. The orphan test runs two
 * scripts, and the second finds the sale that the first left in temporary storage.
 */
package cna.pos.register;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import dtv.pos.storecalendar.StoreCalendar;
import posshell.PosShell;

public class RegisterTest {
  /** Shell lines making retail sale $var with the id "store::date::register::sequence". */
  static String sale(String argVar, String argId) {
    // The id's store, business date and register fields are what the reprint and e-journal
    // searches below match on.
    return "new " + argVar + " dtv.xst.dao.trl.IRetailTransaction dtv.xst.dao.trn.PosTransactionId " + argId
        + "\ncall $" + argVar + ".setTransactionTypeCode RETAIL_SALE\n";
  }

  /** Shell lines making sale line $var of the item with the extended amount, on transaction $trans. */
  static String line(String argVar, String argItem, String argAmount, String argTrans) {
    return "new " + argVar + " dtv.xst.dao.trl.ISaleReturnLineItem\ncall $" + argVar + ".setItemId " + argItem
        + "\ncall $" + argVar + ".setExtendedAmount " + argAmount + "\ncall $" + argTrans + ".addRetailTransactionLineItem $"
        + argVar + "\n";
  }

  /** Shell lines crediting sale line $line to the employee (a commission modifier of type SALE naming their party). */
  static String commission(String argLine, String argEmployee) {
    // The party and modifier variables carry the employee id in their names, so several
    // commissions in one script do not overwrite each other.
    return "new p" + argEmployee + " dtv.xst.dao.crm.IParty\ncall $p" + argEmployee + ".setEmployeeId " + argEmployee
        + "\nnew m" + argEmployee + " dtv.xst.dao.trl.ICommissionModifier\ncall $m" + argEmployee + ".setEmployeeParty $p"
        + argEmployee + "\ncall $m" + argEmployee + ".setTypeCode SALE\ncall $" + argLine + ".addCommissionModifier $m"
        + argEmployee + "\n";
  }

  /**
   * A sale left in process is an orphan at the register's next start-up: cancelled, its cash-coupon voucher
   * restored and retyped, persisted and kept in scope.
   */
  @Test
  public void orphanedTransaction() throws Exception {
    // In the first session, a cash-coupon voucher line spent down to 0.00 of 50.00 sits on a sale
    // left IN_PROCESS and saved to temporary storage.
    PosShell.runScript("new vo dtv.xst.dao.ttr.IVoucher\ncall $vo.setVoucherTypeCode CRM_CASHCOUPON\n"
        + "new v dtv.xst.dao.ttr.IVoucherTenderLineItemModel\ncall $v.setTenderId CRM_CASHCOUPON\n"
        + "call $v.setFaceValueAmount 50.00\ncall $v.setUnspentBalanceAmount 0.00\ncall $v.setVoucher $vo\n"
        + sale("t", "12::2024-05-01::3::1401") + "call $t.setTransactionStatusCode IN_PROCESS\n"
        + "call $t.addRetailTransactionLineItem $v\nscope CURRENT_TRANSACTION $t\n"
        + "call cna.pos.common.TransactionHelper.saveTransactionToTempStorage $t\n");
    // In the second session, the orphan worker runs first and the sale is reloaded and read back.
    // It is then persisted so the cleared scope can be seen.
    String out = PosShell.runScript("load t dtv.xst.dao.trn.PosTransactionId 12::2024-05-01::3::1401\n"
        + "call $t.getTransactionStatusCode\ncall ls = $t.getRetailTransactionLineItems\ncall v = $ls.get 0\n"
        + "call $v.getUnspentBalanceAmount\ncall vo = $v.getVoucher\ncall $vo.getVoucherTypeCode\n"
        + "scoped CURRENT_TRANSACTION\ncall cna.pos.common.TransactionHelper.persistTransaction $t\nscoped CURRENT_TRANSACTION\n");
    assertTrue(out, out.contains("  WORKER CheckForOrphanedTransWorker: 1\n"));
    assertTrue(out, out.contains("t = IRetailTransaction12::"));
    assertTrue(out, out.contains("$ call $t.getTransactionStatusCode\nCANCEL_ORPHANED\n"));
    // The unspent balance goes from 0.00 back to the face value of 50.00, and the voucher type
    // gains the _ORPHANED suffix.
    assertTrue(out, out.contains("$ call $v.getUnspentBalanceAmount\n50.00\n"));
    assertTrue(out, out.contains("$ call $vo.getVoucherTypeCode\nCRM_CASHCOUPON_ORPHANED\n"));
    assertTrue(out, out.contains("$ scoped CURRENT_TRANSACTION\nCURRENT_TRANSACTION = IRetailTransaction12::"));
    // Persisting the transaction clears CURRENT_TRANSACTION.
    assertTrue(out, out.endsWith("$ scoped CURRENT_TRANSACTION\nCURRENT_TRANSACTION = null\n"));
  }

  /** The comment becomes a persisted note; the reset clears the scope and starts the sale-ending chain. */
  @Test
  public void commentThenReset() throws Exception {
    // The comment's text becomes the note, which must show both among the stored notes and in the
    // transaction's note list.
    String out = PosShell.runScript(sale("t", "12::2024-05-01::3::1501") + "scope CURRENT_TRANSACTION $t\n"
        + "chain ADD_TRANSACTION_COMMENT\ngift wrap 1501\nstored dtv.xst.dao.trn.ITransactionNotes\nshow $t\n"
        + "chain RESET_AFTER_TRANSACTION\nscoped CURRENT_TRANSACTION\n");
    assertTrue(out, out.contains("PROMPT ADD_TRANSACTION_COMMENT\n> gift wrap 1501\n"));
    assertTrue(out, out.contains("ITransactionNotes {Note=gift wrap 1501"));
    assertTrue(out, out.contains("TransactionNotes=[ITransactionNotes]"));
    assertTrue(out, out.contains("CHAIN PRE_SALE_TRANSACTION\n  op DoneOp: COMPLETE\n"));
    assertTrue(out, out.endsWith("CURRENT_TRANSACTION = null\n"));
  }

  /** The sale screen shows the customer set on the transaction; the footer label follows the balance. */
  @Test
  public void saleScreenModel() throws Exception {
    // The second model command shows the customer fields; quota and integral come from the party's
    // string properties.
    String out = PosShell.runScript("new c dtv.xst.dao.crm.IParty\ncall $c.setFirstName Li\ncall $c.setLastName Wang\n"
        + "call $c.setPartyTypeCode CUSTOMER\ncall $c.setTelephone3 13800000000\ncall $c.setDataSource \"CRM Server\"\n"
        + "call $c.setStringProperty +crmPartyProp.QUOTAAMT 500.00\ncall $c.setStringProperty +crmPartyProp.integral 120\n"
        + sale("t", "12::2024-05-01::3::2301") + line("l", "123", "100.00", "t") + "call $t.setAmountDue 100.00\n"
        + "scope CURRENT_TRANSACTION $t\nmodel CURRENT_TRANSACTION m\ncall $t.setCustomerParty $c\n"
        + "model CURRENT_TRANSACTION m\ncall $m.getCustomerType\ncall $m.getFooterAmountLabel\n"
        + "new ch dtv.xst.dao.ttr.ITenderLineItem\ncall $ch.setTenderStatusCode CHANGE\ncall $ch.setTenderId FORFEITURE\n"
        + "call $ch.setAmount -3.50\ncall $t.addRetailTransactionLineItem $ch\ncall $m.getFooterAmountLabel\n"
        + "call $l.setExtendedAmount -20.00\ncall $m.getFooterAmountLabel\n");
    assertTrue(out, out.contains("  CustomerFirstName = Li\n  CustomerType = CUSTOMER\n  CustomerLastName = Wang\n"
        + "  TelePhone = 13800000000\n  Integral = 120\n  Quota = 500.00\n"));
    // getCustomerType returns the key _CustomerLable rather than the type code. With 100.00 due,
    // the footer reads Balance Due.
    assertTrue(out, out.contains("$ call $m.getCustomerType\n_CustomerLable\n$ call $m.getFooterAmountLabel\nBalance Due\n"));
    // A change line of tender FORFEITURE switches the label to Forfeited. Turning the sale line to
    // -20.00 gives Refund Due even though that change line is still present. The null is the
    // setter's printed return.
    assertTrue(out, out.contains("Forfeited\n$ call $l.setExtendedAmount -20.00\nnull\n$ call $m.getFooterAmountLabel\nRefund Due\n"));
  }

  /** The lock shows the operator; a wrong password or a user without the privilege fails, a manager unlocks. */
  @Test
  public void registerLock() throws Exception {
    // One party and one password object, hashing secret, are shared by all three employees.
    String employees = "new p dtv.xst.dao.crm.IParty\ncall $p.setFirstName Ann\ncall $p.setLastName Lee\n"
        + "new pw dtv.xst.dao.hrs.IEmployeePassword\ncall h = dtv.util.password.PasswordHash.hash secret\ncall $pw.setPassword $h\n";
    // Each entry is an id and a group: 6102 is the manager, and 6101 and 6103 are cashiers.
    for (String e : new String[] {"6101 CASHIER", "6102 MANAGER", "6103 CASHIER"}) {
      String[] w = e.split(" ");
      employees += "new e dtv.xst.dao.hrs.IEmployee dtv.xst.dao.hrs.EmployeeId " + w[0] + "\ncall $e.addEmployeePassword $pw\n"
          + "call $e.setGroupMembership " + w[1] + "\ncall $e.setParty $p\npersist $e\n";
    }
    // 6101 logs in and locks. The unlock prompt then gets a wrong password, a cashier, and finally
    // the manager. A second lock is unlocked by 6101 itself.
    String out = PosShell.runScript(employees + "chain LOGIN\n6101 secret\nchain REGISTER_LOCK\n6102 wrong\nOK\n"
        + "6103 secret\nOK\n6102 secret\nchain REGISTER_LOCK\n6101 secret\n");
    // The lock form names the logged-in employee from the shared party's first and last name.
    assertTrue(out, out.contains("FORM REGISTER_LOCKED_MESSAGE\n  lockedUser = Ann Lee\nFORM REGISTER_LOCKED_TRAN\nPROMPT SECURITY_LOGIN\n"));
    assertTrue(out, out.contains("INVALID_PASSWORD (Wrong password.)\n  op CNALockRegisterOp: INCOMPLETE_HALT\nPROMPT LOGIN_FAILED"));
    assertTrue(out, out.contains("SECURITY 6103: NO_PRIVILEGE\n  op CNALockRegisterOp: INCOMPLETE_HALT\nPROMPT LOGIN_FAILED"));
    assertTrue(out, out.contains("SECURITY 6102: authenticated\n  op CNALockRegisterOp: COMPLETE\n  rollback\n  rollback\n"));
    // 6101 is reported NO_PRIVILEGE, yet the op completes, unlike 6103's attempt; the logged-in
    // operator unlocks without the privilege.
    assertTrue(out, out.endsWith("SECURITY 6101: NO_PRIVILEGE\n  op CNALockRegisterOp: COMPLETE\n  rollback\n  rollback\n"
        + "CHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  /** "000123" scanned finds item 123 priced, a line of 2 in scope; the exchange item by type; scan off. */
  @Test
  public void itemLookupAndSaleLine() throws Exception {
    // Item 123 is priced 12.50, and non-physical item 900 has the EXCHANGE_DEFAULT_ITEM type
    // looked up later.
    String out = PosShell.runScript("new i dtv.xst.dao.itm.IItem dtv.xst.dao.itm.ItemId 123\ncall $i.setListPrice 12.50\n"
        + "persist $i\nnew n dtv.xst.dao.itm.INonPhysicalItem dtv.xst.dao.itm.ItemId 900\n"
        + "call $n.setNonPhysicalItemTypeCode EXCHANGE_DEFAULT_ITEM\ncall $n.setListPrice 0.00\npersist $n\n"
        + sale("t", "12::2024-05-01::3::801") + "scope CURRENT_TRANSACTION $t\nscope ENTERED_ITEM_QUANTITY 2\n"
        + "chain SALE_ITEM\nINPUT_ITEM 000123\nscoped CURRENT_SALE_LINE\ncall l = dtv.pos.register.ItemLocator.getLocator\n"
        + "call ty = dtv.pos.register.type.NonPhysicalItemType.forName EXCHANGE_DEFAULT_ITEM\n"
        + "call np = $l.getNonPhysicalItemsForType $ty\nnew lay dtv.xst.dao.trl.ISaleReturnLineItem\n"
        + "call $lay.setSaleReturnLineItemTypeCode LAYAWAY\ncall $t.addRetailTransactionLineItem $lay\n"
        + "chain SALE_ITEM\nINPUT_ITEM 000123\nCANCEL\n");
    assertTrue(out, out.contains("CURRENT_SALE_LINE = ISaleReturnLineItem"));
    // The scanned 000123 finds item 123, while the line keeps the scanned text as entered.
    assertTrue(out, out.contains("Item=IItem123::1, ScannedItemId=000123"));
    assertTrue(out, out.contains("BaseUnitPrice=12.50, UnitPrice=12.50"));
    // Quantity 2 comes from ENTERED_ITEM_QUANTITY, set in scope before the chain.
    assertTrue(out, out.contains("Quantity=2,"));
    assertTrue(out, out.contains("np = [INonPhysicalItem900::1]"));
    // After a LAYAWAY line is added, the scan prompt reports scanning disabled, refuses the input
    // and asks again.
    assertTrue(out, out.contains("PROMPT SALE_ITEM_SCAN_DISABLED\n> INPUT_ITEM 000123\n  op PromptItemScanOp: INCOMPLETE_HALT\n"
        + "PROMPT SALE_ITEM_SCAN_DISABLED\n"));
  }

  /** The receipt is found by store, date, sequence and register; an unknown one goes back to the menu. */
  @Test
  public void reprintLookup() throws Exception {
    // These are the form answers both lookups share: store 12, the sale's business date and
    // register 3; only the sequence differs.
    String fields = "origLocationId=12\norigTransBusinessDate=2024-05-01\norigWorkStationId=3\n";
    String out = PosShell.runScript(sale("t", "12::2024-05-01::3::1101") + "persist $t\nchain REPRINT_RECEIPT\n" + fields
        + "origTransSeq=1101\nACCEPT\nscoped SELECTED_TRANSACTION\nchain REPRINT_RECEIPT\n" + fields
        + "origTransSeq=1102\nACCEPT\nOK\n");
    // Sequence 1101 exists and becomes SELECTED_TRANSACTION. 1102 does not, so OK on the not-found
    // prompt leads to the reprint menu chain.
    assertTrue(out, out.contains("SELECTED_TRANSACTION = IRetailTransaction12::"));
    assertTrue(out, out.contains("::3::1101::1 {"));
    assertTrue(out, out.contains("PROMPT REPRINT_RECEIPT_NOT_FOUND\n> OK\n"));
    assertTrue(out, out.endsWith("CHAIN REPRINT_RECEIPT_MENU\n  op DoneOp: COMPLETE\nCHAIN COMPLETE\nSTATUS COMPLETE\n"));
  }

  /**
   * Chain TRANSACTION_SEARCH: the form offers the store's tenders; the day's transactions of this register, by item
   * only those selling it, the first one shown, with the employees its live lines are commissioned to (none for a sale
   * without commission).
   */
  @Test
  public void ejournalSearch() throws Exception {
    // Sales a, b and c use the current business date, so the default date range includes them,
    // while d's fixed date falls outside it.
    String day = new SimpleDateFormat("yyyy-MM-dd").format(StoreCalendar.getCurrentBusinessDate());
    // Sale a is 25.00 + 5.00 + a voided 0.00 line, each commissioned to a different employee. b
    // sells 2002 without commission, c is on register 4, and d is on another day.
    String out = PosShell.runScript("new k dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId CASH::1\npersist $k\n"
        + "new u dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId USD_CURRENCY::1\npersist $u\n"
        + sale("a", "12::" + day + "::3::201") + line("la", "1001", "25.00", "a") + commission("la", "6201")
        + line("la2", "1003", "5.00", "a") + commission("la2", "6202") + line("lv", "1004", "0.00", "a")
        + "call $lv.setVoid true\n" + commission("lv", "6203") + "persist $a\n"
        + sale("b", "12::" + day + "::3::202") + line("lb", "2002", "8.00", "b") + "persist $b\n"
        + sale("c", "12::" + day + "::4::203") + line("lc", "1001", "9.00", "c") + "persist $c\n"
        + sale("d", "12::2024-05-01::3::204") + line("ld", "1001", "7.00", "d") + "persist $d\n"
        + "chain TRANSACTION_SEARCH\nACCEPT\nitemId=1001\nACCEPT\nitemId=2002\nACCEPT\nBACK\n");
    // The tender choices start with ALL; containsAll allows other tenders and any order.
    Matcher tenders = Pattern.compile("\n  tender = ALL  choices: ALL ([^\n]*)\n").matcher(out);
    assertTrue(out, tenders.find() && Arrays.asList(tenders.group(1).split(" ")).containsAll(Arrays.asList("CASH", "USD_CURRENCY")));
    // The default search lists a at 30.00 and b at 8.00. c (register 4) and d (another day) are
    // left out.
    String all = out.substring(out.indexOf("> ACCEPT"), out.indexOf("> itemId=1001"));
    assertTrue(all, all.contains("::3::201::1 RETAIL_SALE 30.00") && all.contains("::3::202::1 RETAIL_SALE 8.00"));
    assertFalse(all, all.contains("::203::") || all.contains("::204::"));
    String item = out.substring(out.indexOf("> itemId=1001"));
    // Item 1001 is sold by a, c and d, but only a passes the register and date filters.
    assertTrue(item, item.matches("(?s).*\n  searchResults = \\[12::[^,\\]]*::3::201::1 RETAIL_SALE 30.00\\]\n.*"));
    // Associates come only from a's live lines: 6201 and 6202, not 6203 on the voided line.
    assertTrue(item, item.contains("\n  tranTransactionSequence = 201\n") && item.contains("\n  tranAssociates = 6201, 6202\n"));
    String none = out.substring(out.indexOf("> itemId=2002"));
    // b has no commission modifier, so tranAssociates is null rather than empty.
    assertTrue(none, none.contains("\n  tranTransactionSequence = 202\n") && none.contains("\n  tranAssociates = null\n"));
  }

  /** The e-journal search: a cleared store field searches every store (start cleared) or the start store alone (end cleared). */
  @Test
  public void ejournalSearchWithAClearedStore() throws Exception {
    // The two sales fall on the same day, at stores 12 and 15, and the form's date range is set to
    // that single day.
    String out = PosShell.runScript(sale("e", "12::2024-05-01::3::205") + "persist $e\n" + sale("f", "15::2024-05-01::3::206")
        + "persist $f\nchain TRANSACTION_SEARCH\nstartDate=2024-05-01\nendDate=2024-05-01\nretailLocationIdStart=\nACCEPT\n"
        + "retailLocationIdStart=15\nretailLocationIdEnd=\nACCEPT\nBACK\n");
    String all = out.substring(out.indexOf("> ACCEPT"), out.indexOf("> retailLocationIdStart=15"));
    assertTrue(all, all.contains("::3::205::1 RETAIL_SALE") && all.contains("::3::206::1 RETAIL_SALE"));
    String one = out.substring(out.indexOf("> retailLocationIdStart=15"));
    assertTrue(one, one.contains("\n  searchResults = [15::") && !one.contains("::205::"));
  }
}
