/*
 * Prompts for a transaction comment and attaches the entered text, stamped with the current date,
 * as a notes record on the transaction held in the transaction scope.
 */
package cna.pos.register.sale;

import dtv.data2.access.DataFactory;
import dtv.logbuilder.LogBuilder;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;

import java.util.Date;

import javax.inject.Inject;

public class CNAAddTransactionCommentOp extends AbstractPromptOp {
	@Inject
	protected TransactionScope _transactionScope;
	private static final long serialVersionUID = 1L;

	@Override
	public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
		return PromptKey.valueOf("ADD_TRANSACTION_COMMENT");
	}
	
	@Override
	public IOpResponse handlePromptResponse(IXstCommand argCmd,
			IXstEvent argEvent) {
		IPosTransaction trans = _transactionScope.getTransaction();
		ITransactionNotes notes = 
                (ITransactionNotes) DataFactory.createObject(ITransactionNotes.class);
		// The text comes straight from the prompt event, so an empty entry still creates a note.
		notes.setNote(argEvent.getStringData());
		Date timestamp = DateUtils.getNewDate();
		notes.setNoteDatetimestamp(timestamp);
		// The note is attached to the transaction, then also handed to LogBuilder and persisted
		// directly through TransactionHelper.
		trans.addTransactionNotes(notes);
        LogBuilder.getInstance().saveLogEntry(notes);
        TransactionHelper.persistObject(notes);
		return HELPER.completeResponse();
	}

}
