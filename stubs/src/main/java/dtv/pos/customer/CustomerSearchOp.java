// Host stand-in: CustomerSearchOp, declared as the project's code uses it.
package dtv.pos.customer;

import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.config.IConfigObject;
import dtv.xst.crm.cust.ICustomerQueryResult;

public class CustomerSearchOp extends AbstractCodeEnum<CustomerSearchOp> {
  public static final CustomerSearchOp HELPER = new CustomerSearchOp("HELPER");
  public static final CustomerSearchOp SHOWING_LIST = new CustomerSearchOp("SHOWING_LIST");
  protected CustomerSearchOp(String argName) {
    super(CustomerSearchOp.class, argName);
  }
  private CustomerSearchModel model_;
  private Object opState_;
  protected CustomerSearchModel createModel(IEditModelCmd argCmd) { return null; }
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) { return null; }
  public CustomerSearchModel getModel() { return model_; }
  public void setScopedValue(ValueKey valueKey, Object arg) {}
  public Object getOpState() { return opState_; }
  public IOpResponse handleListSelection(ISearchFormCmd searchFormCmd, IXstDataAction xstDataAction) { return null; }
  public void setParameter(String argName, IConfigObject argValue) {}
  protected IOpResponse handleSetSelection(ICustomerQueryResult argSelected, ISearchFormCmd argCmd) { return null; }
  public IOpResponse getCompleteStackChainResponse(IOpChainKey opChainKey, IXstCommand xstCommand, IXstDataAction xstDataAction) { return null; }
  public IOpResponse getPromptResponse(OpStatus opStatus, IPromptKey promptKey) { return null; }
  public IOpResponse completeResponse() { return null; }
  public IOpResponse getCompleteStackChainResponse(IOpChainKey opChainKey) { return null; }
}
