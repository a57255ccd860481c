// Host stand-in: IFormVisibilityRule, a visibility rule told the form it decides for.
package dtv.pos.iframework.visibilityrules;

import dtv.pos.iframework.ui.model.IFormModel;

public interface IFormVisibilityRule {
  void setFormModel(IFormModel argFormModel);
}
