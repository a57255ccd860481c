// Host stand-in: IVoucherEvent, an input read as a voucher's account (serial) number.
package dtv.hardware.events;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.hardware.IInput;

public interface IVoucherEvent extends IXstEvent {
  String getAccountNumber();
  IHardwareType<?> getSourceType();
  IInput getInputData();
}
