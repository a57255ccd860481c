// Host stand-in: VoucherEvent, an input translated into a voucher's account (serial) number.
package dtv.hardware.events;

import dtv.pos.framework.event.XstEvent;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.hardware.IInput;

public class VoucherEvent extends XstEvent implements IVoucherEvent {
  private final IHardwareType<?> source_;
  private final IInput input_;

  public VoucherEvent(String argAccountNumber, IHardwareType<?> argSource, IInput argInput) {
    super("VOUCHER", argAccountNumber);
    source_ = argSource;
    input_ = argInput;
  }

  @Override
  public String getAccountNumber() {
    return getStringData();
  }

  @Override
  public IHardwareType<?> getSourceType() {
    return source_;
  }

  @Override
  public IInput getInputData() {
    return input_;
  }
}
