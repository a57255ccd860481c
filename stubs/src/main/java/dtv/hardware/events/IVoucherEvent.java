// Host stand-in: IVoucherEvent, declared as the project's code uses it.
package dtv.hardware.events;

import dtv.pos.iframework.hardware.IInput;

public interface IVoucherEvent {
  boolean getAccountNumber();
  Object getSourceType();
  IInput getInputData();
}
