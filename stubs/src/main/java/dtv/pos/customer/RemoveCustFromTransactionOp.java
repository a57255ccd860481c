// Host stand-in: RemoveCustFromTransactionOp, declared as the project's code uses it.
package dtv.pos.customer;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.crm.IParty;
import javax.inject.Provider;

public class RemoveCustFromTransactionOp extends AbstractCodeEnum<RemoveCustFromTransactionOp> {
  public static final RemoveCustFromTransactionOp HELPER = new RemoveCustFromTransactionOp("HELPER");
  public Provider<IModeController> _modeProvider;
  public TransactionScope _transactionScope;
  protected RemoveCustFromTransactionOp(String argName) {
    super(RemoveCustFromTransactionOp.class, argName);
  }
  public void clearScopedValue(ValueKey<IParty> valueKey) {}
  public IOpResponse completeResponse() { return null; }
}
