// Host stand-in: EventDiscriminator, declared as the project's code uses it.
package dtv.hardware.inputrules;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IInput;

public class EventDiscriminator {
  public EventDiscriminator() {}
  public static EventDiscriminator getInstance() { return null; }
  public IXstEvent translateEvent(IInput input, Object[] objects) { return null; }
}
