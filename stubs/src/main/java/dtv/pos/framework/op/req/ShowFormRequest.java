// Host stand-in: show a form by key over an edit model, with the action group its buttons come from.
package dtv.pos.framework.op.req;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.req.IOpRequest;

public class ShowFormRequest implements IOpRequest {
  private final IFormKey key_;
  private final Object model_;
  private final DataActionGroupKey actionGroup_;
  private final boolean editable_;

  public ShowFormRequest(IFormKey argKey, Object argModel, DataActionGroupKey argActionGroup, boolean argEditable,
      Object argUnused) {
    key_ = argKey;
    model_ = argModel;
    actionGroup_ = argActionGroup;
    editable_ = argEditable;
  }

  public IFormKey getFormKey() {
    return key_;
  }

  public Object getModel() {
    return model_;
  }

  public DataActionGroupKey getActionGroup() {
    return actionGroup_;
  }

  public boolean isEditable() {
    return editable_;
  }

  @Override
  public String toString() {
    return "FORM " + key_;
  }
}
