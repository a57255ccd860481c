// Host stand-in: CustomerSearchOp, the customer search form: criteria, the results list and the chosen customer.
package dtv.pos.customer;

import java.util.Collection;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.IKeyedValue;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.IParty;
import posshell.Show;

/**
 * Host stand-in: on ACCEPT the entered criteria are searched (runQueryWrapResults). No rows show the no-results prompt
 * and then the form again; rows are listed in the results prompt, and SELECT (with a row number, else the first row)
 * loads the chosen customer by its object id into the selected-customer scope value.
 */
public class CustomerSearchOp extends AbstractFormOp<CustomerSearchModel> {
  protected static final IOpState SHOWING_LIST = new OpState("SHOWING_LIST");
  private static final ValueKey<IParty> SELECTED_CUSTOMER = new ValueKey<>(IParty.class, "SELECTED_CUSTOMER");

  private IQueryResultList<ICustomerQueryResult> results_;

  @Override
  protected CustomerSearchModel createModel(IEditModelCmd argCmd) {
    return new CustomerSearchModel(null, null);
  }

  protected IQueryResultList<ICustomerQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields,
      IXstCommand argCmd) {
    return null;
  }

  protected IPromptKey getSearchResultsPromptKey() {
    return null;
  }

  protected IPromptKey getNoResultsPromptKey() {
    return CustomerUtil.NoResultsReason.NO_RECORDS.getPromptKey();
  }

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    results_ = runQueryWrapResults(((CustomerSearchModel) getModel()).getChanges(), argCmd);
    if (results_ == null || results_.isEmpty()) {
      setOpState(null);
      return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT, getNoResultsPromptKey());
    }
    setOpState(SHOWING_LIST);
    IFormattable[] rows = new IFormattable[results_.size()];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = ff_.getLiteral((i + 1) + ") " + Show.text(results_.get(i)));
    }
    IPromptKey key = getSearchResultsPromptKey();
    return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT, key != null ? key : PromptKey.valueOf("CUSTOMER_SEARCH_RESULTS"), rows);
  }

  /** The row named by the action's number (from 1), else the first row. */
  public IOpResponse handleListSelection(ISearchFormCmd argCmd, IXstDataAction argAction) {
    Object n = argAction.getData();
    int i = n instanceof Number ? ((Number) n).intValue() - 1 : 0;
    return handleSetSelection(results_.get(i), argCmd);
  }

  protected IOpResponse handleSetSelection(ICustomerQueryResult argSelected, ISearchFormCmd argCmd) {
    IParty party = DataFactory.getObjectByIdNoThrow(argSelected.getObjectId());
    if (party == null) {
      return HELPER.getPromptResponse(OpStatus.ERROR_HALT, getNoResultsPromptKey());
    }
    setScopedValue(SELECTED_CUSTOMER, party);
    if (argCmd instanceof IPartyCmd) {
      ((IPartyCmd) argCmd).setParty(party);
    }
    return HELPER.completeResponse();
  }
}
