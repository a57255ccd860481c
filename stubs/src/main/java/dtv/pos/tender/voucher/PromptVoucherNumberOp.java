// Host stand-in: PromptVoucherNumberOp, declared as the project's code uses it.
package dtv.pos.tender.voucher;

import dtv.i18n.IFormattable;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.dao.ttr.IVoucher;

public class PromptVoucherNumberOp extends AbstractCodeEnum<PromptVoucherNumberOp> {
  public static final PromptVoucherNumberOp ERROR_MESSAGE_PROMPT = new PromptVoucherNumberOp("ERROR_MESSAGE_PROMPT");
  public static final PromptVoucherNumberOp HELPER = new PromptVoucherNumberOp("HELPER");
  protected PromptVoucherNumberOp(String argName) {
    super(PromptVoucherNumberOp.class, argName);
  }
  private PromptVoucherNumberOp opState_;
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) { return null; }
  public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) { return null; }
  public <T> T getScopedValue(ValueKey valueKey) { return null; }
  public void setScopedValue(ValueKey<IVoucher> valueKey, IVoucher voucher) {}
  public IOpResponse handleNewVoucher() { return null; }
  public IOpResponse handleReLoadVoucher(IVoucher voucher) { return null; }
  public IOpResponse handleCashOutVoucher(IXstEvent xstEvent, IVoucher voucher) { return null; }
  public IOpResponse handleRedeemVoucher(IXstEvent xstEvent, IVoucher voucher) { return null; }
  public void setOpState(PromptVoucherNumberOp promptVoucherNumberOp) { opState_ = promptVoucherNumberOp; }
  public IOpResponse getPromptResponse(IPromptKey promptKey, IFormattable[] formattables) { return null; }
}
