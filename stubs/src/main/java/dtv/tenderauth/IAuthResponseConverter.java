// Host stand-in: IAuthResponseConverter, declared as the project's code uses it.
package dtv.tenderauth;

import dtv.tenderauth.event.IAuthResponse;

public interface IAuthResponseConverter {
  IAuthResponse convertResponse(Object argResponse, IAuthRequest argRequest);
}
