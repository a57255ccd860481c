// POS shell: the host's e-journal search step: the search form over the project's EjournalEditModel and its results.
package posshell;

import dtv.pos.common.FormKey;
import dtv.pos.ejournal.EjournalEditModel;
import dtv.pos.ejournal.TransactionSearchHelper;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;

/**
 * Form TRANSACTION_SEARCH over a new EjournalEditModel (today's transactions of this register, all tenders and types);
 * ACCEPT runs the search with the criteria entered and shows the form again with the transactions found, the first
 * one selected; CANCEL or BACK leaves.
 */
public class EjournalSearchOp extends AbstractFormOp<EjournalEditModel> {
  @Override
  protected EjournalEditModel createModel(IEditModelCmd argCmd) {
    return new EjournalEditModel();
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("TRANSACTION_SEARCH");
  }

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    EjournalEditModel model = getModel();
    model.setSearchResults(TransactionSearchHelper.getInstance().runTransactionSearchQuery(model));
    model.getTransaction(); // the selected row's transaction loads with its lines, as the form's transaction field reads it
    return handleDisplayAgain(argCmd);
  }
}
