// Host stand-in: AbstractRequestConverter, turns an auth request into what the communicator sends.
package dtv.tenderauth.impl;

import dtv.tenderauth.IAuthRequest;

public abstract class AbstractRequestConverter {
  public Object convertRequest(IAuthRequest argRequest) {
    return convertRequestImpl(argRequest);
  }

  protected abstract Object convertRequestImpl(IAuthRequest argRequest);
}
