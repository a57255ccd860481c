// Host stand-in: PromptVoucherNumberOp, the prompt for a voucher's serial number and the handling of the voucher found.
package dtv.pos.tender.voucher;

import java.math.BigDecimal;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.VoucherId;

/**
 * Prompts VOUCHER_SERIAL_NEEDED; the typed serial goes to ENTERED_SERIAL_NUMBER. Subclasses look the voucher up in
 * handlePromptResponse and hand it to one of the handlers: a new voucher (made for the serial; issued today), a reload
 * (the balance stays), a cash-out (the balance becomes the item price, then 0), a redemption (the amount to tender:
 * the whole balance for single use, else at most the amount due).
 */
public class PromptVoucherNumberOp extends AbstractPromptOp {
  private static final long serialVersionUID = 1L;
  private static final ValueKey<String> TYPE = new ValueKey<>(String.class, "SELECTED_VOUCHER_TYPE");
  private static final ValueKey<VoucherActivityCodeType> ACTIVITY = new ValueKey<>(VoucherActivityCodeType.class, "SELECTED_VOUCHER_ACTIVITY");
  private static final ValueKey<String> SERIAL = new ValueKey<>(String.class, "ENTERED_SERIAL_NUMBER");
  private static final ValueKey<IVoucher> VOUCHER = new ValueKey<>(IVoucher.class, "CURRENT_VOUCHER");
  private static final ValueKey<TenderAmountData> AMOUNT_DATA = new ValueKey<>(TenderAmountData.class, "CURRENT_TENDER_VALIDATION_DATA");
  private static final ValueKey<BigDecimal> ITEM_PRICE = new ValueKey<>(BigDecimal.class, "ENTERED_ITEM_PRICE");

  @Inject
  private VoucherConfigHelper _voucherConfigHelper;

  @Override
  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("VOUCHER_SERIAL_NEEDED");
  }

  @Override
  protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
    setScopedValue(SERIAL, argEvent.getStringData() == null ? null : argEvent.getStringData().trim());
    return super.handlePromptEvent(argCmd, argEvent);
  }

  protected IOpResponse handleNewVoucher() {
    IVoucher voucher = getScopedValue(VOUCHER);
    if (voucher == null) {
      VoucherId id = new VoucherId();
      id.setOrganizationId(ConfigurationMgr.getOrganizationId());
      id.setVoucherTypeCode(getScopedValue(TYPE));
      id.setSerialNumber(getScopedValue(SERIAL));
      voucher = DataFactory.createObject(id, IVoucher.class);
    }
    VoucherActivityCodeType activity = getScopedValue(ACTIVITY);
    if (activity == VoucherActivityCodeType.ISSUED) {
      voucher.setIssueDatetimestamp(StoreCalendar.getCurrentBusinessDate());
    }
    boolean singleUse = activity == VoucherActivityCodeType.REDEEMED
        && !_voucherConfigHelper.getVoucherConfig(getScopedValue(TYPE)).getActivityConfig(activity).getMultipleAllowed();
    if (singleUse || activity == VoucherActivityCodeType.CASHOUT) {
      voucher.setUnspentBalanceAmount(BigDecimal.ZERO);
    }
    setScopedValue(VOUCHER, voucher);
    return HELPER.completeResponse();
  }

  protected IOpResponse handleReLoadVoucher(IVoucher argVoucher) {
    return HELPER.completeResponse();
  }

  protected IOpResponse handleCashOutVoucher(IXstEvent argEvent, IVoucher argVoucher) {
    setScopedValue(ITEM_PRICE, argVoucher.getUnspentBalanceAmount());
    argVoucher.setUnspentBalanceAmount(BigDecimal.ZERO);
    return HELPER.completeResponse();
  }

  protected IOpResponse handleRedeemVoucher(IXstEvent argEvent, IVoucher argVoucher) {
    BigDecimal balance = argVoucher.getUnspentBalanceAmount();
    if (balance == null || balance.signum() == 0) {
      setOpState(ERROR_MESSAGE_PROMPT);
      return HELPER.getPromptResponse(PromptKey.valueOf("VOUCHER_ALREADY_REDEEMED"), ff_.getLiteral(getScopedValue(SERIAL)));
    }
    BigDecimal due = _transactionScope.getTransaction().getAmountDue();
    boolean multiple = _voucherConfigHelper.getVoucherConfig(getScopedValue(TYPE))
        .getActivityConfig(VoucherActivityCodeType.REDEEMED).getMultipleAllowed();
    BigDecimal amount = multiple ? balance.min(due) : balance;
    setScopedValue(AMOUNT_DATA, new TenderAmountData(amount, amount, due));
    argVoucher.setUnspentBalanceAmount(multiple ? balance.subtract(due).max(BigDecimal.ZERO) : BigDecimal.ZERO);
    return HELPER.completeResponse();
  }
}
