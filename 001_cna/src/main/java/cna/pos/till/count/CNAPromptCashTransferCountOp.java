/*
 * Cash transfer prompt whose accept handler, for TOTAL_SHORT counts only, returns a wait response
 * on null data and replaces Integer data with an equal BigDecimal. It then defers to the inherited
 * handler, as it does for every other count type.
 */
package cna.pos.till.count;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.till.count.PromptCashTransferCountOp;
import dtv.pos.till.types.TenderCountTypeCode;

import java.math.BigDecimal;

public class CNAPromptCashTransferCountOp extends PromptCashTransferCountOp
{
  private static final long serialVersionUID = 1L;

  @Override
  protected IOpResponse handleAcceptAction(IXstEvent argEvent)
  {
    if (_countType == TenderCountTypeCode.TOTAL_SHORT)
    {
      Object data = argEvent.getData();
      // Empty input keeps waiting rather than reaching the parent.
      if (data == null)
      {
        return HELPER.waitResponse();
      }
      else
      {
        if (argEvent.getData() instanceof Integer)
        {
          // entered integer amounts are converted to BigDecimal as is
          BigDecimal transferAmount = new BigDecimal(((Integer) argEvent.getData()).intValue());
          // For example, 1200 becomes BigDecimal 1200 (scale 0) and is written back onto the
          // event.
          argEvent.setData(transferAmount);
        }
        return super.handleAcceptAction(argEvent);
      }
    }
    return super.handleAcceptAction(argEvent);
  }
}
