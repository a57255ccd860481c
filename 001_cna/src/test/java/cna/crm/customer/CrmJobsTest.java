/*
 * Builds POS-shell scripts as text for the member CRM jobs, runs each through PosShell.runScript
 * and checks substrings of the returned transcript. The jobs covered are member search, loading a
 * chosen member as a party, registering by phone, sale reporting, queueing while the server is
 * stopped, coupon checks, the employee quota rule, removing the customer and creating a customer
 * account. The helpers member, search and sale each return a newline-ended fragment, so tests can
 * join them into one script. sale leaves $c and $t bound in the shell, and $l and $m as well when
 * it adds an item, so later script lines can change those objects before a chain runs.
 */
package cna.crm.customer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import posshell.PosShell;

/** Member CRM jobs through the POS shell, against the member-CRM replacement server. */
public class CrmJobsTest {
  /**
   * Registers a member on the arvato server with a fixed name, city, address and birthday. The
   * mobile is "139" plus the ID card from index 10 on, so 110101199001013004 gives 13901013004,
   * which j2 expects as Telephone3. argIdCard needs at least 10 characters or substring throws.
   * argMore adds extra key=value fields; when it is empty the line just ends with a space.
   */
  private static String member(String argCode, String argIdCard, String argMore) {
    return "server arvato member CustomerCode=" + argCode + " idcard=" + argIdCard + " name=Li NickName=L city=SH"
        + " address=Road1 mobile=139" + argIdCard.substring(10) + " birthday=1990-01-02 " + argMore + "\n";
  }

  /**
   * Runs CUSTOMER_SEARCH with the typed IDCode, accepts, then answers the results prompt with
   * argAnswer; an empty argAnswer sends a blank line.
   */
  private static String search(String argIdCode, String argAnswer) {
    return "chain CUSTOMER_SEARCH\nIDCode=" + argIdCode + "\nACCEPT\n" + argAnswer + "\n";
  }

  /** A sale of one item (base 100, paid 80, deal 20 with coupon serial) for the customer, paid in cash. */
  private static String sale(String argCustomer, int argSeq, boolean argItem) {
    // Operator 1001, a party of type EMPLOYEE with the given customer id, and a RETAIL_SALE on
    // workstation 3 dated 2024-05-01 with sequence argSeq, put into CURRENT_TRANSACTION scope so
    // the chains find it.
    String s = "set security.operatorId 1001\nnew c dtv.xst.dao.crm.IParty\ncall $c.setCustomerId " + argCustomer
        + "\ncall $c.setPartyTypeCode EMPLOYEE\nnew t dtv.xst.dao.trl.IRetailTransaction\n"
        + "call $t.setTransactionTypeCode RETAIL_SALE\ncall $t.setWorkstationId 3\ncall $t.setBusinessDate 2024-05-01\n"
        + "call $t.setEndDatetimestamp \"2024-05-01 10:00:00\"\ncall $t.setTransactionSequence " + argSeq
        + "\ncall $t.setCustomerParty $c\nscope CURRENT_TRANSACTION $t\n";
    // The item sells 1 unit at base 100 and paid 80, with a DEAL modifier of 20. Its serial
    // SER123_CP001 is expected to be reported as DiscountBillNO CP001, the part after the
    // underscore.
    if (argItem) {
      s += "new l dtv.xst.dao.trl.ISaleReturnLineItem\ncall $l.setItemId 1001\ncall $l.setBaseUnitPrice 100.00\n"
          + "call $l.setUnitPrice 80.00\ncall $l.setQuantity 1\ncall $l.setExtendedAmount 80.00\ncall $l.setGrossAmount 100.00\n"
          + "new m dtv.xst.dao.trl.IRetailPriceModifier\ncall $m.setRetailPriceModifierReasonCode DEAL\ncall $m.setDealId D1\n"
          + "call $m.setDescription Spring\ncall $m.setAmount 20.00\ncall $m.setSerialNumber SER123_CP001\n"
          + "call $l.addRetailPriceModifier $m\ncall $t.addRetailTransactionLineItem $l\n";
    }
    // The 80.00 cash tender line is added even without an item, so an item-less sale still has a
    // PaymentList (order 459 below). j4 expects the description "+TND_TNDR_CNY_Currency" to be
    // sent as PmtName "_TND_TNDR_CNY_Currency".
    return s + "new tn dtv.xst.dao.tnd.ITender\ncall $tn.setDescription +TND_TNDR_CNY_Currency\n"
        + "new tl dtv.xst.dao.ttr.ITenderLineItem\ncall $tl.setTender $tn\ncall $tl.setTenderId CNY\ncall $tl.setAmount 80.00\n"
        + "call $tl.setTenderStatusCode TENDER\ncall $t.addRetailTransactionLineItem $tl\n";
  }

  @Test
  public void j1SearchByIdCode() throws Exception {
    // Member C30001 is found by its ID code and the result is cancelled; the search for "12345678"
    // is expected to end at the CNA_Custid_ERROR prompt.
    String out = PosShell.runScript(member("C30001", "110101199001013001", "") + search("110101199001013001", "CANCEL")
        + search("12345678", ""));
    assertTrue(out, out.contains("PROMPT CUSTOMER_SEARCH_RESULTS | 1) CustomerQueryResult {"));
    assertTrue(out, out.contains("CustomerId=C30001, DataSource=CRM Server") && out.contains("Id=30001"));
    assertTrue(out, out.contains("PROMPT CNA_Custid_ERROR"));
  }

  @Test
  public void searchSendsWhatWasTypedNotTheEarlierResult() throws Exception {
    // Only the output after the last results prompt is checked, so the second search must list
    // C30003 and not repeat C30002 from the first.
    String out = PosShell.runScript(member("C30002", "110101199001013002", "") + member("C30003", "110101199001013003", "")
        + search("110101199001013002", "CANCEL") + search("110101199001013003", "CANCEL"));
    assertTrue(out, out.substring(out.lastIndexOf("CUSTOMER_SEARCH_RESULTS")).contains("CustomerId=C30003"));
  }

  @Test
  public void j2LoadsTheChosenMemberAsAParty() throws Exception {
    // The member is selected and then loaded by key 30004::1. The asserts show the mapping: Quota
    // becomes QUOTAAMT, level becomes LEVEL, the ID card becomes IDCARD, city and address become
    // City and Address1, and CustomerType=1 goes with CustomerGroupId=1.
    String out = PosShell.runScript(member("C30004", "110101199001013004", "CustomerType=1 Quota=500.00 integral=120 level=GOLD")
        + search("110101199001013004", "SELECT") + "load p dtv.xst.dao.crm.PartyId 30004::1\nshow $p\n"
        + "call loc = $p.getPrimaryLocaleInformation\nshow $loc\ncall gs = $p.getCustomerGroups\ncall g = $gs.get 0\nshow $g\n");
    assertTrue(out, out.contains("PartyTypeCode=EMPLOYEE") && out.contains("DataSource=CRM Server"));
    // name=Li is expected as FirstName and NickName=L as LastName.
    assertTrue(out, out.contains("LastName=L, FirstName=Li, Telephone3=13901013004"));
    assertTrue(out, out.contains("prop:+crmPartyProp.integral=120, prop:+crmPartyProp.QUOTAAMT=500.00, "
        + "prop:+crmPartyProp.LEVEL=GOLD, prop:+crmPartyProp.IDCARD=110101199001013004"));
    assertTrue(out, out.contains("City=SH, Address1=Road1"));
    assertTrue(out, out.contains("CustomerGroupId=1"));
  }

  @Test
  public void j3RegistersANewMemberByPhone() throws Exception {
    // The first search with 13800030005 finds nothing (NO_RECORDS); NEW then registers it, and
    // "server arvato" prints the Member request with CustomerType 0. The second search, with the
    // seven-digit 1380003, is expected to be refused with CNA_TelePhoneL_ERROR.
    String out = PosShell.runScript("set security.operatorId 1001\nchain CUSTOMER_SEARCH\nIDCode=13800030005\n"
        + "customerId=C30005\nACCEPT\nOK\nNEW\nACCEPT\nload p dtv.xst.dao.crm.PartyId 30005::1\nshow $p\nserver arvato\n"
        + "chain CUSTOMER_SEARCH\ncustomerId=C30015\nNEW\ntelephone=1380003\nACCEPT\nOK\nCANCEL\n");
    assertTrue(out, out.contains("PROMPT NO_RECORDS") && out.contains("telephone = 13800030005"));
    assertTrue(out, out.contains("DataSource=CRM Server") && out.contains("CustomerId=C30005, PartyId=30005"));
    assertTrue(out, out.contains("\"CustomerCode\":\"C30005\",\"CustomerType\":\"0\""));
    assertTrue(out, out.contains("PROMPT CNA_TelePhoneL_ERROR"));
  }

  @Test
  public void j3ServerDownKeepsALocalPartyAndQueuesTheRequest() throws Exception {
    // The server is stopped before NEW and restarted afterwards. The party is still expected to be
    // saved, with DataSource=Local, and the Member request is expected in cna_crm_request_queue.
    String out = PosShell.runScript("set security.operatorId 1001\nserver arvato stop\nchain CUSTOMER_SEARCH\n"
        + "customerId=C30006\nNEW\ntelephone=13800030006\nACCEPT\nserver arvato start\n"
        + "load p dtv.xst.dao.crm.PartyId 30006::1\nshow $p\nrows cna_crm_request_queue\n");
    assertTrue(out, out.contains("DataSource=Local") && out.contains("Telephone3=13800030006"));
    assertTrue(out, out.contains("\"Method\":\"Member\",\"Data\":{\"Phone\":\"13800030006\",\"CustomerCode\":\"C30006\""));
  }

  @Test
  public void j4ReportsTheSale() throws Exception {
    // Expected bill number 00120320240501457: store 0012, workstation 03, business date 20240501
    // and sequence 457. StandardAmount is 80.00, DiscountAmount is 20.00 and Discount is 0.80,
    // which is 80 / 100.
    String out = PosShell.runScript(sale("C30007", 457, true) + "chain CNA_CUSTOMER_TRANS_SUBMIT\nserver arvato\n");
    assertTrue(out, out.contains("op CnaCustomerTransSubmitOp: COMPLETE"));
    assertTrue(out, out.contains("order 00120320240501457 {\"BillNO\":\"00120320240501457\",\"StoreCode\":\"0012\","
        + "\"CustomerCode\":\"C30007\",\"CustomerType\":\"1\",\"StandardAmount\":\"80.00\",\"ChangeAmount\":\"0\","
        + "\"DiscountAmount\":\"20.00\",\"Amount\":\"80.00\",\"Quantity\":\"1\",\"Discount\":\"0.80\""));
    assertTrue(out, out.contains("\"GoodsList\":[{\"SKUCode\":\"1001\",\"ReferencePrice\":\"100.00\",\"Price\":\"80.00\","
        + "\"Discount\":\"0.80\",\"Quantity\":\"1\""));
    assertTrue(out, out.contains("\"Promotion\":[{\"ID\":\"D1\",\"Name\":\"Spring\",\"Amount\":\"20.00\"}],\"DiscountBillNO\":[\"CP001\"]"));
    assertTrue(out, out.contains("\"PaymentList\":[{\"PmtCode\":\"CNY\",\"PmtName\":\"_TND_TNDR_CNY_Currency\","
        + "\"Amount\":\"80.00\",\"ReceivedAmount\":\"80.00\"}]"));
  }

  @Test
  public void j4ReportsTheDiscountOfSeveralUnits() throws Exception {
    // The line changes to 2 units, extended 160 and gross 200. DiscountAmount is expected as 40.00
    // (200 − 160) and Discount stays 0.80 (160 / 200). The quote in the description must arrive
    // JSON-escaped as Spring\"Sale.
    String out = PosShell.runScript(sale("C30014", 466, true) + "call $l.setQuantity 2\ncall $l.setExtendedAmount 160.00\n"
        + "call $l.setGrossAmount 200.00\ncall $m.setDescription Spring\"Sale\nchain CNA_CUSTOMER_TRANS_SUBMIT\nserver arvato\n");
    assertTrue(out, out.contains("order 00120320240501466 {") && out.contains("\"DiscountAmount\":\"40.00\""));
    assertTrue(out, out.contains("\"Discount\":\"0.80\",\"Quantity\":\"2\"") && out.contains("\"Name\":\"Spring\\\"Sale\""));
  }

  @Test
  public void postVoidEmptyOrderAndFailedSubmit() throws Exception {
    // Three orders are built. 458 goes through retrieveTrans as POST_VOID and is expected with
    // OrderType 1. 459 has no item and is expected with an empty GoodsList. 465 gets an extra
    // tender line with no tender and no tender id; this is expected to raise
    // CNA_CUSTOMER_RESPONSE_UNSUPPORTED_ERROR, after which OK still completes the op.
    String out = PosShell.runScript(sale("C30008", 458, true)
        + "call cna.crm.customer.CnaCustomerHelper.retrieveTrans POST_VOID $t null\n" + sale("C30008", 459, false)
        + "chain CNA_CUSTOMER_TRANS_SUBMIT\nserver arvato\n" + sale("C30008", 465, true)
        + "new bad dtv.xst.dao.ttr.ITenderLineItem\ncall $bad.setAmount 1.00\ncall $bad.setTenderStatusCode TENDER\n"
        + "call $t.addRetailTransactionLineItem $bad\nchain CNA_CUSTOMER_TRANS_SUBMIT\nOK\n");
    assertTrue(out, out.contains("order 00120320240501458") && out.contains("\"OrderType\":\"1\""));
    assertTrue(out, out.contains("order 00120320240501459") && out.contains("\"GoodsList\":[],\"PaymentList\":[{"));
    assertTrue(out, out.contains("PROMPT CNA_CUSTOMER_RESPONSE_UNSUPPORTED_ERROR\n> OK\n  op CnaCustomerTransSubmitOp: COMPLETE"));
  }

  @Test
  public void j5QueuedRequestIsReplayed() throws Exception {
    // The server is stopped while the order is submitted, so the Order request is queued. The
    // regex captures the request_seq of the queued row whose data holds bill 00120320240501460.
    String out = PosShell.runScript(sale("C30009", 460, true) + "server arvato stop\nchain CNA_CUSTOMER_TRANS_SUBMIT\n"
        + "server arvato start\nrows cna_crm_request_queue\n");
    Matcher m = Pattern.compile("request_seq=(\\d+) api_name=Order request_data=\\{[^\\n]*00120320240501460").matcher(out);
    assertTrue(out, m.find());
    // A second script loads the queue row by the key ending in the captured sequence and persists
    // it. This is expected to replay the order to the server without any ERROR.
    out = PosShell.runScript("load q cna.xst.dao.crm.CnaCrmRequestQueueId 1::12::3::" + m.group(1) + "\npersist $q\nserver arvato\n");
    assertFalse(out, out.contains("ERROR"));
    assertTrue(out, out.contains("order 00120320240501460 {\"BillNO\":\"00120320240501460\""));
  }

  @Test
  public void j6CouponCheckAnswerIsRead() throws Exception {
    // CP9 is registered for C30010. Entering it is expected to give ErrorCode S01 and a stored
    // coupon with serial R9, taken from CouponRef. $r is fetched once and shown again after CP8 is
    // entered, so the helper's response object must carry the later F03 answer.
    String out = PosShell.runScript("server arvato coupon CouponCode=CP9 CouponRef=R9 CustomerCode=C30010\n"
        + sale("C30010", 461, false) + "chain ENTER_COUPON\nCP9\ncall r = cna.crm.coupon.CustomerCouponHelper.getResponse\n"
        + "show $r\ncall cp = cna.crm.coupon.CustomerCouponHelper.retrieveCouponResponse CP9\nshow $cp\n"
        + "chain ENTER_COUPON\nCP8\nshow $r\n");
    assertTrue(out, out.contains("CustomerCouponResponse {ErrorCode=S01, ErrorDescription=null}"));
    assertTrue(out, out.contains("CouponSerialNumber=R9, CouponType=INPUT_COUPON, DataSource=CRM"));
    assertTrue(out, out.contains("CustomerCouponResponse {ErrorCode=F03, ErrorDescription=no coupon CP8}"));
  }

  @Test
  public void j12EmployeeQuotaRule() throws Exception {
    // Deal D1 is tied to customer group 1, and the CRM party has a quota of 100.00. With the
    // modifier at 100.01, TENDER_CASH halts on the quota message. At 100.00, equal to the quota,
    // validation completes and the cash suggestion prompt is cancelled (INCOMPLETE_HALT).
    String out = PosShell.runScript(sale("C30011", 462, true) + "set deal.customerGroup.D1 1\n"
        + "call $c.setDataSource \"CRM Server\"\ncall $c.setStringProperty +crmPartyProp.QUOTAAMT 100.00\n"
        + "new o dtv.xst.dao.tnd.ITenderOptions\nnew cash dtv.xst.dao.tnd.ITender dtv.xst.dao.tnd.TenderId CASH::1\n"
        + "call $cash.setCurrencyId CNY\ncall $cash.setOptions $o\ncall th = dtv.pos.tender.TenderHelper.getInstance\n"
        + "call cl = $th.createTenderLineItem $cash CURRENCY TENDER null\nscope CURRENT_TENDER_LINE $cl\n"
        + "call $t.setAmountDue 80.00\ncall $m.setAmount 100.01\nchain TENDER_CASH\ncall $m.setAmount 100.00\nchain TENDER_CASH\nCANCEL\n");
    assertTrue(out, out.contains("PROMPT VALIDATION_FAILED | The employee discounts of this sale are over the employee's quota.\n"
        + "CHAIN ERROR_HALT"));
    assertTrue(out, out.contains("  op ValidationWithoutPromptOp: COMPLETE\n  op CNACashSuggestionPromptTenderAmtOp: INCOMPLETE_HALT\n"));
  }

  @Test
  public void j13RemovesTheCustomerFromTheSale() throws Exception {
    // REMOVE_CUSTOMER is expected to clear the party, the transaction and line properties, the
    // loyalty card and the tax exemption, while keeping the line's price modifier.
    String out = PosShell.runScript(sale("C30012", 463, true) + "new p dtv.xst.dao.trn.IPosTransactionProperties\n"
        + "call $p.setPropertyCode +tranProp.X\ncall $t.addPosTransactionProperties $p\n"
        + "new lp dtv.xst.dao.trl.IRetailTransLineItemProperty\ncall $lp.setPropertyCode +tranLineProp.Y\n"
        + "call $l.addRetailTransLineItemProperty $lp\ncall $t.setLoyaltyCard CARD1\ncall $t.setTaxExemption EX1\n"
        + "chain REMOVE_CUSTOMER\nshow $t\nshow $l\n");
    assertTrue(out, out.contains("CustomerParty=null") && out.contains("Properties=[], LoyaltyCard=null, TaxExemption=null"));
    assertTrue(out, out.contains("RetailPriceModifiers=[IRetailPriceModifier], ") && out.contains("Properties=[]}"));
  }

  @Test
  public void j14CreatesACustomerItemAccountWithItsListModel() throws Exception {
    // The LAYAWAY list model is printed after the account is created and after details are added,
    // the first with updateListItems and the second without. The asserts expect one listing with a
    // single detail row and one reporting two rows, plus the account LAY1 and the customer's first
    // name.
    String out = PosShell.runScript(sale("C30013", 464, false) + "call $c.setFirstName Wang\n"
        + "call at = dtv.pos.customer.account.type.CustomerAccountType.forName LAYAWAY\nscope CURRENT_ACCOUNT_TYPE $at\n"
        + "scope ENTERED_ACCOUNT_ID LAY1\nchain CREATE_CUSTOMER_ACCOUNT\nmodel LAYAWAY m\ncall a = $m.getAccount\nshow $a\n"
        + "new d dtv.xst.dao.cat.ICustomerItemAccountDetail\ncall $a.addCustItemAccountDetail $d\ncall $m.updateListItems\n"
        + "model LAYAWAY\nnew d2 dtv.xst.dao.cat.ICustomerItemAccountDetail\ncall $a.addCustItemAccountDetail $d2\nmodel LAYAWAY\n");
    assertTrue(out, out.contains("rows: 2\n"));
    assertTrue(out, out.contains("MODEL LAYAWAY\n  CustomerFirstName = Wang"));
    assertTrue(out, out.contains("CustAccountId=LAY1, CustAccountCode=LAYAWAY"));
    assertTrue(out, out.contains("rows: 1\n  * 1) ICustomerItemAccountDetail"));
  }
}
