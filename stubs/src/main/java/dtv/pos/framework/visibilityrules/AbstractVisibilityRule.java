// Host stand-in: AbstractVisibilityRule, declared as the project's code uses it.
package dtv.pos.framework.visibilityrules;

import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class AbstractVisibilityRule {
  public AbstractVisibilityRule() {}
  private IRetailTransaction currentRetailTransaction_;
  private IPosTransaction currentPosTransaction_;
  private int group_;
  private IFormModel formModel_;
  public void setParameter(String argName, IConfigObject argValue) {}
  protected IAccessLevel checkVisibilityImpl() throws Exception { return null; }
  public IAccessLevel checkVisibility() throws Exception { return checkVisibilityImpl(); }
  public IRetailTransaction getCurrentRetailTransaction() { return currentRetailTransaction_; }
  public IPosTransaction getCurrentPosTransaction() { return currentPosTransaction_; }
  public int getGroup() { return group_; }
  public void setFormModel(IFormModel argFormModel) { formModel_ = argFormModel; }
}
