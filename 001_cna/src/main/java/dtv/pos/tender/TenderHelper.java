package dtv.pos.tender;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucher;
import java.math.BigDecimal;
import java.util.List;

/** Host stand-in: TenderHelper, declared as the project's code uses it. */
public class TenderHelper {
  public TenderHelper() {}
  public static TenderHelper getInstance() { return null; }
  public boolean isLocalCurrency(ITender tender) { return false; }
  public List<IRetailTransaction> getAllTransactionForReturn(List<IRetailTransaction> list, String arg) { return null; }
  public BigDecimal getMaxPromptAmount(ITender tender, TenderUsageCodeType tenderUsageCodeType, IPosTransaction posTransaction) { return null; }
  public ITender getTender(Object arg, Object arg2) { return null; }
  public IVoucher lookupVoucher(String arg, String arg2) { return null; }
  public ITenderLineItem createTenderLineItem(Object arg, Object arg2, Object arg3, IXstEvent xstEvent) { return null; }
  public BigDecimal getRoundingAmountByTender(ITender tender, BigDecimal bigDecimal) { return null; }
  public List<ITenderLineItem> getPreviousPGSReturnTenderLines(ICreditDebitTenderLineItem creditDebitTenderLineItem) { return null; }
  public void copyPGSCreditDebitTenderLineItem(ICreditDebitTenderLineItem creditDebitTenderLineItem, ICreditDebitTenderLineItem creditDebitTenderLineItem2, boolean arg) {}
  public List getPGSTendersFromOriginalTransactions(IRetailTransaction retailTransaction, List<IRetailTransaction> list, List<ICreditDebitTenderLineItem> list2, String arg) { return null; }
  public boolean isForeignTender(ITender tender) { return false; }
  public BigDecimal getExchangeRate(String arg) { return null; }
  public BigDecimal getTotalForTender(ITender tender, IPosTransaction posTransaction) { return null; }
  public ITenderUserSettings getTenderSettings(String arg, TenderUsageCodeType tenderUsageCodeType) { return null; }
  public ITenderLineItem getChangeTenderLineItem(IPosTransaction posTransaction) { return null; }
  public IVoucher createVoucher(String arg, String arg2) { return null; }
  public IVoucher lookupVoucherCrm(String arg, String arg2) { return null; }
  public <T> T getAllTenders() { return null; }
  public VoucherConfigHelper getVoucherRootConfig() { return null; }
}
