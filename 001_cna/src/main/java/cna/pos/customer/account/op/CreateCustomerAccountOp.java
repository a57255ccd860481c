/*
 * Creates a customer item account for the current retail sale's customer, using the entered
 * account id and the current account type, and registers it with the AccountManager. The new
 * account is then wrapped in an AccountMaintEditModel, which is made the manager's current model
 * for that type and, when the type has a model key, the station's list model. Reversing the
 * operation removes the manager's current model for the type again.
 */
package cna.pos.customer.account.op;

import cna.pos.customer.account.AccountMaintEditModel;

import dtv.pos.common.TransactionType;
import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountMaintModel;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IListEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

public class CreateCustomerAccountOp extends Operation implements IReversibleOp {

    private static final long serialVersionUID = 1L;
    
    @Inject private CustomerAccountHelper _accountHelper;
    @Inject private Provider<AccountManager> _amProvider;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ICustomerAccountType type =(ICustomerAccountType) getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
        String accountId = (String) getScopedValue(ValueKeys.ENTERED_ACCOUNT_ID);
        // This requires an open retail sale transaction, because its customer party becomes the
        // account's owner.
        IParty party = ((IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE)).getCustomerParty();
        
        ICustomerItemAccount account = createAccount(type, accountId ,party);
        ((AccountManager)_amProvider.get()).addAccount(type, account);
        ICustomerAccountMaintModel model = null;
        // Constructing the model already registers its change handlers and fills its list from the
        // new account.
        model = new AccountMaintEditModel(type.getModelKey(), type, account);
        ((AccountManager)_amProvider.get()).setCurrentCustomerAccountModel(model, type);
        if(model instanceof IListEditModel && type.getModelKey() != null) {
            ((IModeController)_modeProvider.get()).getStationModel().setListModel(type.getModelKey(),
                    (IListEditModel) model);
        }
        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handleOpReverse(IXstCommand argCmd, IXstEvent argEvent) { 
        ICustomerAccountType type =(ICustomerAccountType) getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
        AccountManager am = (AccountManager)_amProvider.get(); 
        // Reversal removes the model that is current for the type when the operation is undone.
        ICustomerAccountMaintModel model = am.getCurrentCustAccountModel(type);
        am.removeCustomerAccountModel(type, model);
        return HELPER.completeResponse();
    } 
  
    /**
     * The account is requested as an ICustomerItemAccount and cast to that type.
     */
    protected ICustomerItemAccount createAccount(ICustomerAccountType argCustomerAccountType,String argNewAccountId,IParty argParty) {

        return  (ICustomerItemAccount) _accountHelper.createAccount(argCustomerAccountType, 
                                                              argNewAccountId, 
                                                              argParty,
                                                              ICustomerItemAccount.class);
    }
    
}
