// POS shell: the host's step that makes a return line of an item of the verified original transaction.
package posshell;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

/**
 * Prompts RETURN_ITEM for the item returned. The return manager finds its line on the original transaction in scope
 * (CURRENT_ORIGINAL_TRANSACTION); a verified return line of the same item, quantity and prices, its extended and
 * gross amounts negated and naming the original, goes on the current transaction. The original line and the return
 * line are put in scope as ORIGINAL_SALE_LINE and CURRENT_SALE_LINE. An item not on the original shows
 * RETURN_ITEM_NOT_ON_ORIGINAL, and the item is asked again.
 */
public class ReturnItemOp extends AbstractPromptOp {
  private static final long serialVersionUID = 1L;
  @Inject
  private ReturnManager returnMgr_;

  @Override
  public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
    return PromptKey.valueOf("RETURN_ITEM");
  }

  @Override
  public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
    IRetailTransaction orig = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
    String itemId = argEvent.getStringData();
    ISaleReturnLineItem origLine = returnMgr_.findOriginalItem(orig, itemId, "");
    if (origLine == null) {
      setOpState(ERROR_MESSAGE_PROMPT);
      return HELPER.getPromptResponse(PromptKey.valueOf("RETURN_ITEM_NOT_ON_ORIGINAL"), ff_.getSimpleFormattable(itemId));
    }
    ISaleReturnLineItem line = DataFactory.createObject(ISaleReturnLineItem.class);
    line.setLineItemTypeCode(origLine.getLineItemTypeCode());
    line.setSaleReturnLineItemTypeCode(origLine.getSaleReturnLineItemTypeCode());
    line.setItem(origLine.getItem());
    line.setItemId(origLine.getItemId());
    line.setQuantity(origLine.getQuantity());
    line.setBaseUnitPrice(origLine.getBaseUnitPrice());
    line.setUnitPrice(origLine.getUnitPrice());
    line.setExtendedAmount(origLine.getExtendedAmount() == null ? null : origLine.getExtendedAmount().negate());
    line.setGrossAmount(origLine.getGrossAmount() == null ? null : origLine.getGrossAmount().negate());
    line.setReturn(true);
    line.setReturnTypeCode(ReturnType.VERIFIED.getName());
    line.setOriginalRetailLocationId(orig.getRetailLocationId());
    line.setOriginalBusinessDate(orig.getBusinessDate());
    line.setOriginalWorkstationId(orig.getWorkstationId());
    line.setOriginalTransactionSequence(orig.getTransactionSequence());
    line.setOriginalLineItemSequence(origLine.getRetailTransactionLineItemSequence());
    ((IRetailTransaction) _transactionScope.getTransaction()).addRetailTransactionLineItem(line);
    setScopedValue(ValueKeys.ORIGINAL_SALE_LINE, origLine);
    setScopedValue(ValueKeys.CURRENT_SALE_LINE, line);
    return HELPER.completeResponse();
  }
}
