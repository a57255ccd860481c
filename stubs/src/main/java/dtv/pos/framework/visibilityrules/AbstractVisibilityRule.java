// Host stand-in: AbstractVisibilityRule, declared as the project's code uses it.
package dtv.pos.framework.visibilityrules;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class AbstractVisibilityRule {
  public AbstractVisibilityRule() { posshell.Injector.inject(this); }
  private int group_;
  private IFormModel formModel_;
  public void setParameter(String argName, IConfigObject argValue) {}
  protected IAccessLevel checkVisibilityImpl() throws Exception { return null; }
  public IAccessLevel checkVisibility() throws Exception { return checkVisibilityImpl(); }
  /** The current transaction of the scope, when it is a retail transaction. */
  public IRetailTransaction getCurrentRetailTransaction() {
    IPosTransaction t = getCurrentPosTransaction();
    return t instanceof IRetailTransaction ? (IRetailTransaction) t : null;
  }
  public IPosTransaction getCurrentPosTransaction() { return TransactionScope.getInstance().getTransaction(); }
  public int getGroup() { return group_; }
  public void setFormModel(IFormModel argFormModel) { formModel_ = argFormModel; }
}
