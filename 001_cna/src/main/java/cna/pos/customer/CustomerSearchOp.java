/*
 * Extends the base customer search so that parameters configure it, the NEW, list-select and
 * ACCEPT actions are routed through it, and the reason for an empty search is kept. setParameter
 * fills the prompt key, chain keys and flags before the operation runs. runQueryWrapResults resets
 * and then updates _noResultsReason, which getNoResultsPromptKey reads once the search has
 * finished. Choosing a row from the shown list sets _viewCustomer, and handleSetSelection then
 * stacks the edit chain in place of the base response. handleOpReverse clears that flag.
 */
package cna.pos.customer;

import dtv.data2.access.IQueryResultList;
import dtv.data2x.impl.req.TooManyRecordsFoundException;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.customer.CustomerUtil;
import dtv.pos.customer.IPartyCmd;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.register.ISaleItemCmd;
import dtv.pos.spring.ValueKeys;
import dtv.util.IKeyedValue;
import dtv.util.KeyValuePair;
import dtv.util.config.ConfigUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.crm.exceptions.InvalidUserException;
import dtv.xst.dao.crm.IParty;

import java.util.Collection;

import javax.inject.Inject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial" )
public class CustomerSearchOp extends dtv.pos.customer.CustomerSearchOp {

    private static final long  serialVersionUID                 = 1L;
    private static final String PARAM_RESULTS_PROMPT = "RESULTS_PROMPT";
    private static final String PARAM_IGNORE_CURRENT_PARTY = "IGNORE_CURRENT_PARTY";
    /**
     * The names of all five parameters are matched ignoring case in setParameter.
     */
    private static final String PARAM_PRIMARY_ADDRESS_ONLY = "PrimaryOnly";
    private static final String PARAM_ADD_CUSTOMER_CHAIN = "AddCustomerChain";
    private static final String PARAM_EDIT_CUSTOMER_CHAIN = "EditCustomerChain";

    private static final Logger _logger = Logger.getLogger(CustomerSearchOp.class );
    
    private IPromptKey resultsPromptKey_ = null;
    private boolean ignoreCurrentParty_ = false;
    private boolean _primaryAddressOnly = false;
    /**
     * This field is private and is not reassigned in this class, so getActionGroupKey returns
     * NO_SKIP.
     */
    private boolean _customerRequired = true;
    private IOpChainKey _addCustomerChain = null;
    private IOpChainKey _editCustomerChain = null;
    /**
     * The search query resets this field to NO_RECORDS before each query, so a reason from an
     * earlier search does not carry over.
     */
    private CustomerUtil.NoResultsReason _noResultsReason = CustomerUtil.NoResultsReason.NO_RECORDS;
    private boolean _viewCustomer = false;
    
    /**
     * This is the key of the search field whose value runQueryWrapResults also copies into the
     * Telephone scoped value.
     */
    public static final String IDCode =  "IDCode";

    
    @Inject
    private dtv.pos.customer.CustomerHelper _customerHelper;
    

	@Override
    protected CustomerSearchModel createModel(IEditModelCmd argCmd) {
		// Each call builds a fresh model, and argCmd is not consulted.
		CustomerSearchModel model = new CustomerSearchModel();
        return model;
	}

	@Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
        IXstActionKey key = argAction.getActionKey();
        // Action keys are compared by reference, so only the shared constant instance matches.
        if (key == FormConstants.NEW) {
            // The new party is built from the changes typed into the search form, so the entered
            // criteria carry over to the customer being added.
            IParty customer = _customerHelper.createParty(((dtv.pos.customer.CustomerSearchModel) getModel()).getChanges());
            setScopedValue(ValueKeys.SELECTED_CUSTOMER, customer);
            return HELPER.getCompleteStackChainResponse(_addCustomerChain, argCmd, argAction);
        } else if (SHOWING_LIST.equals(getOpState()) && 
                (key == FormConstants.SELECT || key == FormConstants.SELECT_FROM_LIST)) {
            // This flag marks that the selection came from the displayed list, which makes
            // handleSetSelection continue into the edit chain.
            _viewCustomer = true;
            return handleListSelection((ISearchFormCmd) argCmd, argAction);
        } else if (key == XstDataActionKey.ACCEPT) {
        	 		// On ACCEPT the command must implement ISaleItemCmd, or this cast fails.
        	 		ISaleItemCmd model = (ISaleItemCmd) argCmd;
        			CustomerSearchModel c = (CustomerSearchModel) model.getEditModel();
        			// An ID code of 8 or fewer characters halts with an error prompt. For example,
        			// "12345678" has length 8 and is rejected, while a 9-character code falls
        			// through to the base handling.
        			if(c.getIDCode().length() <= 8) {
        				 return HELPER.getPromptResponse(OpStatus.ERROR_HALT,PromptKey.valueOf("CNA_Custid_ERROR"));
        			}
		}        
        // Every other key reaches the base class, as does an ACCEPT with an ID code longer than 8
        // characters.
        return super.handleDataAction(argCmd, argAction);
    }
	
	protected IQueryResultList<ICustomerQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields,
			IXstCommand argCmd) {
		IQueryResultList<ICustomerQueryResult>results = null;
		try {
			// A search that has an IDCode field also publishes that field's value under the
			// Telephone scoped value before the query runs.
			for (IKeyedValue<String, ?> field: argFields) {
				if(IDCode.equals((field.getKey()))){
					setScopedValue(ValueKeys.Telephone, field.getValue().toString());
				}
			}
			// The primaryAddress criterion is appended to the caller's collection, so argFields
			// must be modifiable when PrimaryOnly is configured.
			if (_primaryAddressOnly) {
				argFields.add(new KeyValuePair("primaryAddress", Boolean.valueOf(true)));
			}
			_noResultsReason = CustomerUtil.NoResultsReason.NO_RECORDS; 
			results = _customerHelper.searchForCustomers(argFields);		
		} catch (TooManyRecordsFoundException ex) {
			// When too many records are found, results stays null and the reason selects the
			// matching no-results prompt.
			_noResultsReason = CustomerUtil.NoResultsReason.TOO_MANY_RECORDS;
			_logger.info("Too many records found.");
		} catch (InvalidUserException ex) {
			// An invalid user likewise leaves results null and records its own reason.
			_noResultsReason = CustomerUtil.NoResultsReason.INVALID_USER;
		}
		// The result is null after either caught exception.
		return results;
	}

	@Override
    public void setParameter (String argName, IConfigObject argValue) {
        if (PARAM_RESULTS_PROMPT.equalsIgnoreCase( argName)) {
            // A parameter that is not configured leaves its field at the initial value, so the
            // chain keys stay null.
            resultsPromptKey_ = PromptKey.valueOf( argValue.toString());
        } else if (PARAM_IGNORE_CURRENT_PARTY.equalsIgnoreCase( argName)) {
            ignoreCurrentParty_ = ConfigUtils.toBoolean( argValue);
        } else if (PARAM_PRIMARY_ADDRESS_ONLY.equalsIgnoreCase( argName)) {
            _primaryAddressOnly  = ConfigUtils.toBoolean( argValue);
        } else if ( PARAM_ADD_CUSTOMER_CHAIN.equalsIgnoreCase(argName)) {
            _addCustomerChain = OpChainKey.valueOf(argValue.toString());
        } else if ( PARAM_EDIT_CUSTOMER_CHAIN.equalsIgnoreCase(argName)) {
            _editCustomerChain = OpChainKey.valueOf(argValue.toString());
        } else {
            super.setParameter( argName, argValue);
        }
    }
	
	protected IPromptKey getSearchResultsPromptKey() {
		return resultsPromptKey_;
	}

    /**
     * The command's party is cleared unless IGNORE_CURRENT_PARTY is configured as true.
     */
    public IOpResponse handleOpReverse (IXstCommand argCmd, IXstEvent argEvent) {
        // Clear the command's party unless configured to keep it
        if (argCmd instanceof IPartyCmd && !ignoreCurrentParty_) {
            ((IPartyCmd) argCmd).setParty( null);
        }
        // Clearing the flag means a later selection does not jump to the edit chain unless it
        // comes from the list again.
        _viewCustomer = false;        
        return HELPER.completeResponse();
    }
	
    protected DataActionGroupKey getActionGroupKey (IEditModelCmd argCmd) {
        return _customerRequired ? DataActionGroupKey.NO_SKIP : DataActionGroupKey.DEFAULT;
    }
	
	@Override
	protected IOpResponse handleSetSelection( ICustomerQueryResult argSelected,
            ISearchFormCmd argCmd) {
        // The base selection handling always runs first, and its response is replaced only for a
        // list selection.
        IOpResponse        response = super.handleSetSelection( argSelected, argCmd);
        
        if (_viewCustomer) {
            response = HELPER.getCompleteStackChainResponse(_editCustomerChain);
        }
        
        return response;
	}

	protected IPromptKey getNoResultsPromptKey() {
		// The prompt shown when nothing is found comes from whatever the last query recorded.
		return _noResultsReason.getPromptKey();
	}

}
