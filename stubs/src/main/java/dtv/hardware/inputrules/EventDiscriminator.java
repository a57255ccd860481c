// Host stand-in: EventDiscriminator, which turns a raw input into the event it stands for.
package dtv.hardware.inputrules;

import dtv.hardware.events.VoucherEvent;
import dtv.hardware.keyboard.KeyboardInput;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.hardware.IInput;

/** Typed text given with a voucher type becomes a voucher event whose account number is the text; other input: null. */
public class EventDiscriminator {
  private static final EventDiscriminator INSTANCE = new EventDiscriminator();
  private static final IHardwareType<?> KEYBOARD = () -> "KEYBOARD";

  public static EventDiscriminator getInstance() {
    return INSTANCE;
  }

  public IXstEvent translateEvent(IInput argInput, Object[] argContext) {
    if (argInput instanceof KeyboardInput && argContext != null && argContext.length > 0 && argContext[0] != null
        && !argInput.getData().isEmpty()) {
      return new VoucherEvent(argInput.getData(), KEYBOARD, argInput);
    }
    return null;
  }
}
