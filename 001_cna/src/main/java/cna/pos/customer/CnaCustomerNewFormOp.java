/*
 * Shows the new-customer form and, on accept, checks the telephone and creates the customer
 * through CnaCustomerHelper.addCustomer. If creation returns a party, that party is stored in
 * scope as the selected customer. If it returns an error result or throws, an error prompt is
 * shown. Each error prompt sets POST_PROMPT, so the next data action re-shows the form with the
 * same model instead of acting on the key. handleFormResponse resets the op state and completes.
 */
package cna.pos.customer;

import cna.crm.customer.CnaCustomerHelper;
import cna.crm.customer.CnaCustomerNewModel;
import cna.crm.customer.IResponseResult;

import dtv.hardware.events.IHardwareInputEvent;
import dtv.hardware.types.InputType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.FormKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.crm.IParty;

import javax.inject.Inject;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

public class CnaCustomerNewFormOp extends AbstractFormOp<CnaCustomerNewModel> implements IXstEventObserver {

  private static final long serialVersionUID = 1L;

  private static final Logger logger_ = Logger.getLogger(CnaCustomerNewFormOp.class);

  /**
   * Instance-level state checked by identity in handleDataAction; set before each error prompt so
   * the prompt's answer returns to the form.
   */
  private final IOpState POST_PROMPT = new OpState("POST_PROMPT");

  /**
   * The hardware inputs this op listens for while the form is up; returned by getObservedEvents.
   */
  private static final IXstEventType[] EVENTS = {
      InputType.INPUT_CUSTOMER_CARD,
      InputType.INPUT_ID_CARD,
      InputType.INPUT_EMPLOYEE_CARD,
      InputType.INPUT_MSR_OTHER,
      InputType.INPUT_ACCOUNT_RECEIVABLE,
      InputType.INPUT_DRIVERS_LICENSE,
      InputType.INPUT_ITEM};

  /**
   * Fixed text passed as the second prompt argument when the response code is C01, in place of the
   * response's own description.
   */
  private static final String ErrorDescription = "_ErrorDescription";
  private String _telephone;
  @Inject
  private FormattableFactory _formattableFactory;

  @Override
  public Class<?>[] getObservedEventInterfaces() {
    return new Class<?>[] {IHardwareInputEvent.class};
  }

  @Override
  protected CnaCustomerNewModel createModel(IEditModelCmd argCmd) {
    CnaCustomerNewModel model = new CnaCustomerNewModel();
    // The scoped telephone is copied into the model only when it is exactly 11 characters, e.g.
    // "13800138000". A shorter or longer value leaves the model's telephone unset. When no
    // telephone is in scope, the model gets an empty string.
    if (getScopedValue(ValueKeys.Telephone) != null) {
      _telephone = (String) getScopedValue(ValueKeys.Telephone);
      if (_telephone.length() == 11)
        model.setTelephone((String) getScopedValue(ValueKeys.Telephone));
    } else
      model.setTelephone("");
    return model;
  }

  @Override
  protected DataActionGroupKey getActionGroupKey(IEditModelCmd argCmd) {
    return DataActionGroupKey.DEFAULT;
  }

  @Override
  protected IFormKey getFormKey(IXstCommand argCmd) {
    return FormKey.valueOf("CNACUSTOMER_NEW");
  }

  @Override
  public IXstEventType[] getObservedEvents() {
    return EVENTS;
  }

  @Override
  protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
    IXstActionKey key = argAction.getActionKey();
    // Tested before the key, so any action after an error prompt re-shows the form with the
    // current model and moves to AFTER_REQUEST.
    if (getOpState() == POST_PROMPT) {
      IEditModel model = getModel();
      IEditModelCmd cmd = ((IEditModelCmd) argCmd);
      ((IEditModelCmd) cmd).setEditModel(model);
      setOpState(AFTER_REQUEST);
      return HELPER.getChangeFormResponse(this.getFormKey(argCmd), model, getActionGroupKey(cmd),
          isEditable(cmd));
    } else if (key == FormConstants.BACK) {
      return handleExit(argCmd);
    } else if (key == XstDataActionKey.ACCEPT) {
      IEditModelCmd cmd = (IEditModelCmd) argCmd;
      CnaCustomerNewModel model = (CnaCustomerNewModel) cmd.getEditModel();
      // The customer code is copied only when both the model and a selected customer are present.
      IParty selectedCustomer = (IParty) getScopedValue(ValueKeys.SELECTED_CUSTOMER);
      if (model != null && selectedCustomer != null) {
        model.setCustomercode(selectedCustomer.getCustomerId());
      }
      // isDigits is false for an empty string, so a blank telephone also gets the first prompt.
      // "+8613800138000" fails here. "1380013800" passes here but fails the 11-length check below.
      if (model == null || model.getTelephone() == null
          || !NumberUtils.isDigits(model.getTelephone())) {
        setOpState(POST_PROMPT);
        return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT, PromptKey.valueOf("CNA_TelePhone_ERROR"));
      } else if (model.getTelephone().length() != 11) {
        setOpState(POST_PROMPT);
        return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT, PromptKey.valueOf("CNA_TelePhoneL_ERROR"));
      }
      try {

        // A party result falls through to super.handleDataAction after being stored in scope. A
        // result that is neither a party nor a response also falls through, with nothing stored.
        Object object = CnaCustomerHelper.addCustomer(model);
        if (object instanceof IParty) {
          IParty party = (IParty) object;
          this.setScopedValue(ValueKeys.SELECTED_CUSTOMER, party);
        } else if (object instanceof IResponseResult) {
          IResponseResult response = (IResponseResult) object;
          // The error-code match is case-insensitive. Both branches show the same prompt key and
          // differ only in the description argument.
          if(!response.getErrorCode().equalsIgnoreCase("C01")){
          IFormattable[] args = new IFormattable[2];
          args[0] = _formattableFactory.getSimpleFormattable(response.getErrorCode());
          args[1] = _formattableFactory.getSimpleFormattable(response.getErrorDescription());
          setOpState(POST_PROMPT);
          return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT,
              PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_ERROR"), args);}
          else 
          {
            IFormattable[] args = new IFormattable[2];
            args[0] = _formattableFactory.getSimpleFormattable(response.getErrorCode());
            args[1] = _formattableFactory.getSimpleFormattable(ErrorDescription);
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT,
                PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_ERROR"), args);  
            }
        }
      } catch (Exception ee) {
        // Covers exceptions from addCustomer and from reading the response; all are shown with the
        // one generic prompt.
        logger_.error("Exception occurred while add customer", ee);
        setOpState(POST_PROMPT);
        return HELPER.getPromptResponse(OpStatus.INCOMPLETE_HALT,
            PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_UNSUPPORTED_ERROR"));
      }
    }
    // Reached for actions other than BACK and ACCEPT, and after a successful or unrecognised add.
    return super.handleDataAction(argCmd, argAction);
  }

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    // Clears POST_PROMPT or AFTER_REQUEST so a later run of this op starts from the initial state.
    setOpState(null);
    return HELPER.completeResponse();
  }
}
