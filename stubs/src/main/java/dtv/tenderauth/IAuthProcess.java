// Host stand-in: IAuthProcess, carries an auth request to its host and back.
package dtv.tenderauth;

import dtv.tenderauth.event.IAuthResponse;

public interface IAuthProcess {
  String getAuthMethodCode();

  /** Sends the request and answers the response, with the line updated from it. */
  IAuthResponse processRequest(IAuthRequest argRequest);
}
