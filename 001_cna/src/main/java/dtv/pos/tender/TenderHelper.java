package dtv.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.VoucherId;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project's tender helper: the host's tender lookups and line making, plus the lookups of PGS payments
 * (Alipay/WeChat QR pay) that refunds go back to.
 */
public class TenderHelper {
  private static final TenderHelper INSTANCE = new TenderHelper();
  private static final QueryKey<ITenderLineItem> PGS_RETURN_TENDER_LINES =
      new QueryKey<>("PGS_RETURN_TENDER_LINES", ITenderLineItem.class);

  public TenderHelper() {}
  public static TenderHelper getInstance() { return INSTANCE; }
  /** A tender with no currency of its own, or in the register's currency. */
  public boolean isLocalCurrency(ITender argTender) {
    return argTender.getCurrencyId() == null || argTender.getCurrencyId().equals(ConfigurationMgr.getCurrency().getCurrencyCode());
  }
  public boolean isForeignTender(ITender argTender) { return !isLocalCurrency(argTender); }
  /**
   * The original transactions a return goes back to: each transaction of the list once, and, when a tender id is given
   * (not empty), only those paid with that tender on a live tender line.
   */
  public List<IRetailTransaction> getAllTransactionForReturn(List<IRetailTransaction> argTransactions, String argTenderId) {
    List<IRetailTransaction> result = new ArrayList<>();
    for (IRetailTransaction trans : argTransactions) {
      if (trans != null && !result.contains(trans)
          && (argTenderId == null || argTenderId.isEmpty() || isPaidWith(trans, argTenderId))) {
        result.add(trans);
      }
    }
    return result;
  }

  private static boolean isPaidWith(IRetailTransaction argTrans, String argTenderId) {
    for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
      if (!line.getVoid() && argTenderId.equals(line.getTenderId())) {
        return true;
      }
    }
    return false;
  }
  public BigDecimal getMaxPromptAmount(ITender tender, TenderUsageCodeType tenderUsageCodeType, IPosTransaction posTransaction) { return null; }

  /** The tender with that id in this organization, or null. */
  public ITender getTender(Object argTenderId, Object argSourceDescription) {
    TenderId id = new TenderId();
    id.setTenderId(String.valueOf(argTenderId));
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    return DataFactory.getObjectByIdNoThrow(id);
  }

  public IVoucher lookupVoucher(String arg, String arg2) { return null; }

  /**
   * A new line for the tender with the status given: a credit/debit line for the CREDIT_CARD category (carrying the
   * tender's auth method), else a plain tender line. The caller sets its amount and adds it to the transaction.
   */
  public ITenderLineItem createTenderLineItem(ITender argTender, TenderCategory argCategory, TenderStatus argStatus, IXstEvent argEvent) {
    boolean card = TenderCategory.CREDIT_CARD == argCategory;
    Class<? extends ITenderLineItem> type = card ? ICreditDebitTenderLineItem.class : ITenderLineItem.class;
    ITenderLineItem line = DataFactory.createObject(type);
    line.setTender(argTender);
    line.setTenderId(argTender.getTenderId());
    line.setCurrencyId(argTender.getCurrencyId());
    line.setTenderStatusCode(argStatus.getName());
    if (card) {
      ((ICreditDebitTenderLineItem) line).setAuthorizationMethodCode(argTender.getOptions().getAuthMethodCode());
    }
    return line;
  }

  public BigDecimal getRoundingAmountByTender(ITender tender, BigDecimal bigDecimal) { return null; }

  /**
   * The live refund lines of earlier transactions that went back to the PGS payment of the original line (their
   * OrgTxnNo is its MerchantTxnNo, or its OrgTxnNo when it was found by a query).
   */
  public List<ITenderLineItem> getPreviousPGSReturnTenderLines(ICreditDebitTenderLineItem argOrigLine) {
    List<ITenderLineItem> lines = new ArrayList<>();
    String txnNo = pgsTxnNo(argOrigLine);
    if (txnNo == null) {
      return lines;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("argOrgTxnNo", txnNo);
    for (ITenderLineItem line : DataFactory.getObjectByQueryNoThrow(PGS_RETURN_TENDER_LINES, params)) {
      if (!line.getVoid() && TenderStatus.REFUND.matches(line)) {
        lines.add(line);
      }
    }
    return lines;
  }

  /** Gives the new line the original's payment account and auth method (and its amount when asked). */
  public void copyPGSCreditDebitTenderLineItem(ICreditDebitTenderLineItem argNewLine, ICreditDebitTenderLineItem argOrigLine, boolean argCopyAmount) {
    argNewLine.setAccountNumber(argOrigLine.getAccountNumber());
    argNewLine.setAccountNumberHash(argOrigLine.getAccountNumberHash());
    argNewLine.setAuthorizationMethodCode(argOrigLine.getAuthorizationMethodCode());
    if (argCopyAmount) {
      argNewLine.setAmount(argOrigLine.getAmount());
    }
  }

  /**
   * The approved live PGS payment lines of the tender in the original transactions, leaving out those already chosen
   * for this return.
   */
  public List<ICreditDebitTenderLineItem> getPGSTendersFromOriginalTransactions(IRetailTransaction argTransaction,
      List<IRetailTransaction> argOrigTransactions, List<ICreditDebitTenderLineItem> argSelected, String argTenderId) {
    List<ICreditDebitTenderLineItem> lines = new ArrayList<>();
    for (IRetailTransaction orig : argOrigTransactions) {
      for (ICreditDebitTenderLineItem line : orig.getLineItems(ICreditDebitTenderLineItem.class)) {
        if (!line.getVoid() && argTenderId.equalsIgnoreCase(line.getTenderId()) && TenderStatus.TENDER.matches(line)
            && "Y".equals(line.getStringProperty("ApprovalFlag")) && !argSelected.contains(line)) {
          lines.add(line);
        }
      }
    }
    return lines;
  }

  private static String pgsTxnNo(ICreditDebitTenderLineItem argLine) {
    String txnNo = argLine.getStringProperty("MerchantTxnNo");
    if (txnNo == null && "5".equals(argLine.getStringProperty("TxnType"))) {
      txnNo = argLine.getStringProperty("OrgTxnNo");
    }
    return txnNo;
  }

  public BigDecimal getExchangeRate(String arg) { return null; }
  public BigDecimal getTotalForTender(ITender tender, IPosTransaction posTransaction) { return null; }
  public ITenderUserSettings getTenderSettings(String arg, TenderUsageCodeType tenderUsageCodeType) { return null; }
  public ITenderLineItem getChangeTenderLineItem(IPosTransaction posTransaction) { return null; }
  public IVoucher createVoucher(String arg, String arg2) { return null; }
  /**
   * A voucher of the CRM (tender type CRM_CASHCOUPON): found by its id (type and serial number), which the CRM
   * persistence strategy answers from the Erz CRM; null when none is found. An Erz error (ErzErrorException) reaches
   * the caller as it is.
   */
  public IVoucher lookupVoucherCrm(String argVoucherType, String argSerialNumber) {
    VoucherId id = new VoucherId();
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    id.setVoucherTypeCode(argVoucherType);
    id.setSerialNumber(argSerialNumber);
    try {
      return DataFactory.getObjectById(id);
    }
    catch (ObjectNotFoundException ex) {
      return null;
    }
  }
  /** The tenders to choose from (none kept in the stand-in: the e-journal then offers ALL only). */
  @SuppressWarnings("unchecked")
  public <T> T getAllTenders() { return (T) new ArrayList<Object>(); }
  public VoucherConfigHelper getVoucherRootConfig() { return null; }
}
