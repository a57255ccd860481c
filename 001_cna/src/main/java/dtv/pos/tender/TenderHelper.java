package dtv.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.register.type.LineItemType;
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
import java.util.Currency;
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
  private static final QueryKey<IVoucher> VOUCHER_LOOKUP = new QueryKey<>("VOUCHER_LOOKUP", IVoucher.class);
  private static final QueryKey<ITender> ALL_TENDERS = new QueryKey<>("ALL_TENDERS", ITender.class);

  public TenderHelper() {}
  public static TenderHelper getInstance() { return INSTANCE; }
  /** A tender with no currency of its own, or in the register's currency. */
  public boolean isLocalCurrency(ITender argTender) {
    // A tender without a currency id counts as local, so it is never converted or treated as
    // foreign.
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
      // Null entries are skipped and repeats kept once, in first-seen order; a null or empty
      // tender id means no tender filter.
      if (trans != null && !result.contains(trans)
          && (argTenderId == null || argTenderId.isEmpty() || isPaidWith(trans, argTenderId))) {
        result.add(trans);
      }
    }
    return result;
  }

  private static boolean isPaidWith(IRetailTransaction argTrans, String argTenderId) {
    for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
      // Void lines never count, and the tender id comparison here is case-sensitive.
      if (!line.getVoid() && argTenderId.equals(line.getTenderId())) {
        return true;
      }
    }
    return false;
  }
  /**
   * The most an amount prompt for the tender offers: the transaction's amount due, in the tender's currency; null when
   * the store holds no rate for the tender's currency.
   */
  public BigDecimal getMaxPromptAmount(ITender argTender, TenderUsageCodeType argUsage, IPosTransaction argTransaction) {
    // For a local tender the amount due comes back unchanged.
    BigDecimal due = argTransaction.getAmountDue();
    if (!isForeignTender(argTender)) {
      return due;
    }
    BigDecimal rate = getExchangeRate(argTender.getCurrencyId());
    // With due 100.00 and a rate of 7.2 the prompt offers 720.000; callers must handle null when
    // no rate is configured.
    return rate == null ? null : due.multiply(rate);
  }

  /** The tender with that id in this organization, or null. */
  public ITender getTender(Object argTenderId, Object argSourceDescription) {
    TenderId id = new TenderId();
    // String.valueOf turns a null id into the text "null", which is then looked up like any other
    // id.
    id.setTenderId(String.valueOf(argTenderId));
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    return DataFactory.getObjectByIdNoThrow(id);
  }

  /** The voucher of that type and serial held by the store, or null. */
  public IVoucher lookupVoucher(String argType, String argSerial) {
    Map<String, Object> params = new HashMap<>();
    params.put("argVoucherTypeCode", argType);
    params.put("argSerialNumber", argSerial);
    List<IVoucher> found = DataFactory.getObjectByQueryNoThrow(VOUCHER_LOOKUP, params);
    // When several vouchers match, only the first one the query returns is used.
    return found.isEmpty() ? null : found.get(0);
  }

  /**
   * A new line for the tender with the status given: a credit/debit line for the CREDIT_CARD category (carrying the
   * tender's auth method), else a plain tender line. The caller sets its amount and adds it to the transaction.
   */
  public ITenderLineItem createTenderLineItem(ITender argTender, TenderCategory argCategory, TenderStatus argStatus, IXstEvent argEvent) {
    // The category passed in, not the tender itself, decides whether a credit/debit line is built.
    boolean card = TenderCategory.CREDIT_CARD == argCategory;
    Class<? extends ITenderLineItem> type = card ? ICreditDebitTenderLineItem.class : ITenderLineItem.class;
    ITenderLineItem line = DataFactory.createObject(type);
    line.setLineItemTypeCode(LineItemType.TENDER.getName());
    line.setTender(argTender);
    line.setTenderId(argTender.getTenderId());
    line.setCurrencyId(argTender.getCurrencyId());
    line.setTenderStatusCode(argStatus.getName());
    if (card) {
      ((ICreditDebitTenderLineItem) line).setAuthorizationMethodCode(argTender.getOptions().getAuthMethodCode());
    }
    return line;
  }

  /**
   * The amount as the tender pays it: rounded to the tender's rounding unit (config path
   * Store/SystemConfig/CurrencyRounding/&lt;tender id&gt;, e.g. 0.10 for cash; else the smallest unit of the tender's
   * currency) with the local currency rounding mode.
   */
  public BigDecimal getRoundingAmountByTender(ITender argTender, BigDecimal argAmount) {
    BigDecimal unit = ConfigurationMgr.getHelper().getBigDecimal("Store", "SystemConfig", "CurrencyRounding", argTender.getTenderId());
    Currency currency = argTender.getCurrencyId() == null ? ConfigurationMgr.getCurrency() : Currency.getInstance(argTender.getCurrencyId());
    int digits = currency.getDefaultFractionDigits();
    // A missing, zero or negative unit falls back to plain rounding at the currency's fraction
    // digits.
    if (unit == null || unit.signum() <= 0) {
      return argAmount.setScale(digits, ConfigurationMgr.getLocalCurrencyRoundingMode());
    }
    // 12.34 with unit 0.10 and HALF_UP gives 123 units, so 12.30. The final setScale has no
    // rounding mode, so the unit must not carry more decimals than the currency.
    return argAmount.divide(unit, 0, ConfigurationMgr.getLocalCurrencyRoundingMode()).multiply(unit).setScale(digits);
  }

  /**
   * The live refund lines of earlier transactions that went back to the PGS payment of the original line (their
   * OrgTxnNo is its MerchantTxnNo, or its OrgTxnNo when it was found by a query).
   */
  public List<ITenderLineItem> getPreviousPGSReturnTenderLines(ICreditDebitTenderLineItem argOrigLine) {
    List<ITenderLineItem> lines = new ArrayList<>();
    String txnNo = pgsTxnNo(argOrigLine);
    // Without a PGS transaction number there is nothing to match, so the query is skipped and the
    // list is empty.
    if (txnNo == null) {
      return lines;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("argOrgTxnNo", txnNo);
    for (ITenderLineItem line : DataFactory.getObjectByQueryNoThrow(PGS_RETURN_TENDER_LINES, params)) {
      // Only live lines with REFUND status count as earlier returns.
      if (!line.getVoid() && TenderStatus.REFUND.matches(line)) {
        lines.add(line);
      }
    }
    return lines;
  }

  /** Gives the new line the original's payment account and auth method (and its amount when asked). */
  public void copyPGSCreditDebitTenderLineItem(ICreditDebitTenderLineItem argNewLine, ICreditDebitTenderLineItem argOrigLine, boolean argCopyAmount) {
    // The number and its hash are copied together so the two stay matched on the new line.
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
        // Tender ids match ignoring case; ApprovalFlag must be exactly "Y". argTenderId must not
        // be null.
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
    // Only when MerchantTxnNo is absent and TxnType is "5" does OrgTxnNo stand in.
    if (txnNo == null && "5".equals(argLine.getStringProperty("TxnType"))) {
      txnNo = argLine.getStringProperty("OrgTxnNo");
    }
    return txnNo;
  }

  /**
   * The rate the store holds for the currency: units of it per unit of the register's currency (config path
   * Store/SystemConfig/ExchangeRate/&lt;currency id&gt;), 1 for the register's currency, else null.
   */
  public BigDecimal getExchangeRate(String argCurrencyId) {
    BigDecimal rate = ConfigurationMgr.getHelper().getBigDecimal("Store", "SystemConfig", "ExchangeRate", argCurrencyId);
    // A configured rate always wins, even for the register's currency; 1 is only the fallback when
    // nothing is configured.
    return rate == null && ConfigurationMgr.getCurrency().getCurrencyCode().equals(argCurrencyId) ? BigDecimal.ONE : rate;
  }
  /** The sum of the transaction's live lines of the tender. */
  public BigDecimal getTotalForTender(ITender argTender, IPosTransaction argTransaction) {
    BigDecimal total = BigDecimal.ZERO;
    for (ITenderLineItem line : argTransaction.getLineItems(ITenderLineItem.class)) {
      // A null tender gives a total of zero, and lines without an amount are skipped.
      if (!line.getVoid() && line.getAmount() != null && argTender != null && argTender.getTenderId().equals(line.getTenderId())) {
        total = total.add(line.getAmount());
      }
    }
    return total;
  }

  /** The tender's settings for the usage (those without a usage serve any), or null. */
  public ITenderUserSettings getTenderSettings(String argTenderId, TenderUsageCodeType argUsage) {
    ITender tender = getTender(argTenderId, null);
    if (tender != null) {
      for (ITenderUserSettings settings : tender.getTenderUserSettings()) {
        // The first match in list order wins, so a settings entry without a usage that comes
        // earlier hides a usage-specific one.
        if (settings.getUsageCode() == null || (argUsage != null && argUsage.getName().equals(settings.getUsageCode()))) {
          return settings;
        }
      }
    }
    return null;
  }
  /** The transaction's live change line (the last one), or null. */
  public ITenderLineItem getChangeTenderLineItem(IPosTransaction argTransaction) {
    ITenderLineItem change = null;
    for (ITenderLineItem line : argTransaction.getLineItems(ITenderLineItem.class)) {
      // Later live change lines replace earlier ones, so the last one in line order is returned.
      if (!line.getVoid() && TenderStatus.CHANGE.matches(line)) {
        change = line;
      }
    }
    return change;
  }
  /** A new voucher of that type and serial, in the register's currency (not yet saved). */
  public IVoucher createVoucher(String argType, String argSerial) {
    // The id carries the register's organization, so the voucher belongs to this organization.
    IVoucher voucher = DataFactory.createObject(voucherId(argType, argSerial), IVoucher.class);
    voucher.setCurrencyId(ConfigurationMgr.getCurrency().getCurrencyCode());
    return voucher;
  }

  /**
   * The voucher of the member CRM (a CRM cash coupon) of that type and serial, or null; found by its id, which the CRM
   * persistence strategy answers from the coupon CRM. A CRM failure comes as ErzErrorException.
   */
  public IVoucher lookupVoucherCrm(String argType, String argSerial) {
    try {
      return DataFactory.getObjectById(voucherId(argType, argSerial));
    }
    catch (ObjectNotFoundException ex) {
      // Only a missing voucher becomes null; any other lookup failure propagates to the caller.
      return null;
    }
  }

  private static VoucherId voucherId(String argType, String argSerial) {
    VoucherId id = new VoucherId();
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    id.setVoucherTypeCode(argType);
    id.setSerialNumber(argSerial);
    return id;
  }
  /** The tenders the store holds. */
  public List<ITender> getAllTenders() {
    return DataFactory.getObjectByQueryNoThrow(ALL_TENDERS, new HashMap<>());
  }

  /** The voucher types' configuration. */
  public VoucherConfigHelper getVoucherRootConfig() {
    // Each call builds a new helper; nothing is cached here.
    return new VoucherConfigHelper();
  }
}
