// Host stand-in: IFormModel, declared as the project's code uses it.
package dtv.pos.iframework.ui.model;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IFormKey;

public interface IFormModel {
  IEditModel getEditModel();
  IFormKey getFormKey();
}
