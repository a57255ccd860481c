// Host stand-in: IRcptBuilder, declared as the project's code uses it.
package dtv.hardware.rcptbuilding;

import dtv.tenderauth.event.IAuthResponse;

public interface IRcptBuilder {
  IRcpt[] getRcpts(IAuthResponse authResponse);
}
