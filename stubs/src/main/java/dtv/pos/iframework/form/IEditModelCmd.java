// Host stand-in: a command that carries the edit model of a form.
package dtv.pos.iframework.form;

import dtv.pos.iframework.op.IXstCommand;

public interface IEditModelCmd extends IXstCommand {
  <T extends IEditModel> T getEditModel();

  void setEditModel(IEditModel argModel);
}
