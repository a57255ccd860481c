/*
 * Sends the current retail sale transaction to CnaCustomerHelper.retrieveTrans when a customer is
 * attached to it. isOperationApplicable limits the op to RETAIL_SALE or POST_VOID transactions
 * that have a customer party. A failure shows a prompt and sets POST_PROMPT, so the following
 * execution ends the op.
 */
package cna.pos.customer;

import cna.crm.customer.CnaCustomerHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.trl.IRetailTransaction;

import org.apache.log4j.Logger;

public class CnaCustomerTransSubmitOp extends Operation {

  private static final long serialVersionUID = 1L;

  private static final Logger logger_ = Logger.getLogger(CnaCustomerTransSubmitOp.class);

  private final IOpState POST_PROMPT = new OpState("POST_PROMPT");

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    IRetailTransaction trans = null;

    IFormattable[] args = new IFormattable[2];
    trans = (IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

    // This state is set when the failure prompt is shown, so its answer ends the op.
    if (getOpState() == POST_PROMPT) {
      setOpState(null);
      return HELPER.completeResponse();
    }

    // With no retail sale transaction in scope, nothing is sent and the op completes.
    if (trans != null) {
      try {
        CnaCustomerHelper.retrieveTrans("RETAIL_SALE", trans, null);

      } catch (Exception ex) {
        logger_.error(ex.getMessage(), ex);
        // Set before returning the prompt so the re-entry check at the top completes the op.
        setOpState(POST_PROMPT);
        return HELPER.getPromptResponse(PromptKey.valueOf("CNA_CUSTOMER_RESPONSE_UNSUPPORTED_ERROR"));
      }
    }

    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable() {
    IRetailTransaction trans = null;
    trans = (IRetailTransaction) _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    // Both conditions must hold; the type codes are compared case-insensitively.
    if (trans != null && trans.getCustomerParty() != null
        && (trans.getTransactionTypeCode().equalsIgnoreCase("RETAIL_SALE")
            || trans.getTransactionTypeCode().equalsIgnoreCase("POST_VOID"))) {
      return true;
    } else {
      return false;
    }
  }

}
