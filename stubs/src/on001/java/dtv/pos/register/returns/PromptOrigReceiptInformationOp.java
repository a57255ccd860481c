// Host stand-in: PromptOrigReceiptInformationOp, the form that takes the original receipt of a return.
package dtv.pos.register.returns;

import javax.inject.Inject;

import dtv.pos.common.FormKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.trn.PosTransactionId;

/**
 * Host stand-in: form RETURN_ORIGINAL_TRANS_INFO over the original receipt's store, business date, register and
 * sequence; ACCEPT makes them the id of the original transaction that the return manager holds, which the next op of
 * the chain verifies.
 */
public class PromptOrigReceiptInformationOp extends AbstractFormOp<OriginalReceiptInformationSearchModel> {
  private static final long serialVersionUID = 1L;
  @Inject
  private ReturnManager returnMgr_;

  @Override
  protected OriginalReceiptInformationSearchModel createModel(IEditModelCmd argCmd) {
    return new OriginalReceiptInformationSearchModel("_returnWithReceipt", "_receiptinformationdescription");
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("RETURN_ORIGINAL_TRANS_INFO");
  }

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    OriginalReceiptInformationSearchModel model = getModel();
    PosTransactionId id = new PosTransactionId();
    id.setRetailLocationId(model.getOrigLocationId());
    id.setBusinessDate(model.getOrigTransBusinessDate());
    id.setWorkstationId(model.getOrigWorkStationId());
    id.setTransactionSequence(model.getOrigTransSeq());
    returnMgr_.setCurrentOrigTransactionId(id);
    return HELPER.completeResponse();
  }
}
