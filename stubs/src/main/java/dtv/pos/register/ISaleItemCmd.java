// Host stand-in: ISaleItemCmd, a command that carries the edit model of the form being shown.
package dtv.pos.register;

import dtv.pos.iframework.form.IEditModelCmd;

public interface ISaleItemCmd extends IEditModelCmd {
}
