// Host stand-in: AbstractRequestConverter, declared as the project's code uses it.
package dtv.tenderauth.impl;

import dtv.tenderauth.IAuthRequest;

public class AbstractRequestConverter {
  public AbstractRequestConverter() {}
  protected Object convertRequestImpl(IAuthRequest argRequest) { return null; }
}
