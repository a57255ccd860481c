// Host stand-in: the receipt builder; no receipt documents are configured for auth responses.
package dtv.hardware.rcptbuilding;

import dtv.tenderauth.event.IAuthResponse;

public class RcptBuilder implements IRcptBuilder {
  @Override
  public IRcpt[] getRcpts(IAuthResponse argResponse) {
    return new IRcpt[0];
  }
}
