/*
 * Finishes a transaction by removing any current transaction still left in the transaction scope,
 * logging that removal at fatal level, and then stopping the running chain while starting the
 * sale-ending chain named in configuration.
 */
package cna.pos.register;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

import org.apache.log4j.Logger;

public class ResetAfterTransactionOp extends Operation {
	
	private static final long serialVersionUID = 1L;
	private static final Logger logger_ = Logger.getLogger(ResetAfterTransactionOp.class);
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// 清除仍留在作用域中的当前交易
		if(_transactionScope != null && _transactionScope.getValue(TransactionScope.CURRENT_TRANSACTION) != null) {
			_transactionScope.clearValue(TransactionScope.CURRENT_TRANSACTION);
			logger_.fatal("Removed the transaction object manually!!!");
		}
		
		// 启动配置的销售结束链，未配置时使用 PRE_SALE_TRANSACTION
		String chain=ConfigurationMgr.getSaleEndingChain();
		IOpChainKey key = (chain==null?OpChainKey.valueOf("PRE_SALE_TRANSACTION"):OpChainKey.valueOf(chain));
		// COMPLETE_HALT ends the current chain, and the response carries the chosen key so that
		// chain is started next.
		return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, key);
	}
}
