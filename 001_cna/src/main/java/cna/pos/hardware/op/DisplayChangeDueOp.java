/*
 * Chooses the change-due prompt from the tender that received the change and from the cash drawer
 * state. When change is due, it scans the transaction's tender lines for non-void lines with
 * CHANGE status. A FORFEITURE tender selects the forfeiture prompt pair, and any other tender
 * selects the change pair. anyCapStatus over the cash drawers then picks the variant within each
 * pair, and data actions re-prompt only while anyCapStatus holds.
 */
package cna.pos.hardware.op;

import dtv.hardware.HardwareMgr;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

public class DisplayChangeDueOp
  extends dtv.pos.hardware.op.DisplayChangeDueOp
{
	private static final long serialVersionUID = 1L;

	/**
	 * This field is static, so all instances share it; getDefaultPromptKey resets it to null
	 * before each scan.
	 */
	private static String changeTender_;

  public IPromptKey getDefaultPromptKey(IXstCommand argCmd)
  {
    IPosTransaction trans = (IPosTransaction)this._transactionScope.getTransaction();
    BigDecimal change = TransactionHelper.getChangeDue(trans);
    if (change != null)
    {
      IDtvCashDrawer[] drawers = 
        (IDtvCashDrawer[])HardwareMgr.getCurrentHardwareMgr().getDevices(
        HardwareFamilyType.CASH_DRAWER);
      List<ITenderLineItem> tenderLines = trans.getLineItems(ITenderLineItem.class);
      changeTender_ = null;
      // A later matching line overwrites an earlier one, so when there are two change lines the
      // last one decides.
      for (ITenderLineItem t : tenderLines) {
        if ((!t.getVoid()) && (TenderStatus.CHANGE.getName().equals(t.getTenderStatusCode()))) {
          changeTender_ = t.getTenderId();
        }
      }
      if ("FORFEITURE".equalsIgnoreCase(changeTender_)) {
        return 
          anyCapStatus(drawers) ? PromptKey.valueOf("CLOSE_CASHDRAWER_FORFEITRUE") : 
          PromptKey.valueOf("CLOSE_CASHDRAWER_FORFEITRUE_OK");
      }
      return 
        anyCapStatus(drawers) ? PromptKey.valueOf("CLOSE_CASHDRAWER_CHANGE") : 
        PromptKey.valueOf("CLOSE_CASHDRAWER_CHANGE_OK");
    }
    // A null change due falls back to the parent's prompt choice.
    return super.getDefaultPromptKey(argCmd);
  }
  
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argEvent) {
    IDtvCashDrawer[] drawers =
        (IDtvCashDrawer[])HardwareMgr.getCurrentHardwareMgr().getDevices(HardwareFamilyType.CASH_DRAWER);
      if (anyCapStatus(drawers)) {
        return getPromptResponse(argCmd, argEvent, getPromptKey(argCmd), getPromptArgs(argCmd, argEvent));
      }
    // When anyCapStatus is false, no prompt response is returned.
    return null;
  }
  
}
