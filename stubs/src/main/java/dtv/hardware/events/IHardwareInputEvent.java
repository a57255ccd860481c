// Host stand-in: IHardwareInputEvent, declared as the project's code uses it.
package dtv.hardware.events;

import dtv.pos.iframework.hardware.IInput;

public interface IHardwareInputEvent {
  IInput getInputData();
}
