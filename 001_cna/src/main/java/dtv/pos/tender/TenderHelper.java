package dtv.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucher;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Host stand-in: TenderHelper, declared as the project's code uses it. */
public class TenderHelper {
  public TenderHelper() {}
  private static final TenderHelper INSTANCE = new TenderHelper();
  public static TenderHelper getInstance() { return INSTANCE; }
  /** A tender with no currency of its own, or in the register's currency. */
  public boolean isLocalCurrency(ITender argTender) {
    return argTender.getCurrencyId() == null || argTender.getCurrencyId().equals(ConfigurationMgr.getCurrency().getCurrencyCode());
  }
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
  public ITender getTender(Object argTenderId, Object argCallingInfo) {
    TenderId id = new TenderId();
    id.setTenderId(String.valueOf(argTenderId));
    return DataFactory.getObjectByIdNoThrow(id);
  }
  public IVoucher lookupVoucher(String arg, String arg2) { return null; }
  public ITenderLineItem createTenderLineItem(Object arg, Object arg2, Object arg3, IXstEvent xstEvent) { return null; }
  public BigDecimal getRoundingAmountByTender(ITender tender, BigDecimal bigDecimal) { return null; }
  public List<ITenderLineItem> getPreviousPGSReturnTenderLines(ICreditDebitTenderLineItem creditDebitTenderLineItem) { return null; }
  public void copyPGSCreditDebitTenderLineItem(ICreditDebitTenderLineItem creditDebitTenderLineItem, ICreditDebitTenderLineItem creditDebitTenderLineItem2, boolean arg) {}
  public List getPGSTendersFromOriginalTransactions(IRetailTransaction retailTransaction, List<IRetailTransaction> list, List<ICreditDebitTenderLineItem> list2, String arg) { return null; }
  public boolean isForeignTender(ITender argTender) { return !isLocalCurrency(argTender); }
  public BigDecimal getExchangeRate(String arg) { return null; }
  public BigDecimal getTotalForTender(ITender tender, IPosTransaction posTransaction) { return null; }
  public ITenderUserSettings getTenderSettings(String arg, TenderUsageCodeType tenderUsageCodeType) { return null; }
  public ITenderLineItem getChangeTenderLineItem(IPosTransaction posTransaction) { return null; }
  public IVoucher createVoucher(String arg, String arg2) { return null; }
  public IVoucher lookupVoucherCrm(String arg, String arg2) { return null; }
  /** The tenders to choose from (none kept in the stand-in: the e-journal then offers ALL only). */
  @SuppressWarnings("unchecked")
  public <T> T getAllTenders() { return (T) new ArrayList<Object>(); }
  public VoucherConfigHelper getVoucherRootConfig() { return null; }
}
