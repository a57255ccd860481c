/*
 * Auth response that adds an action code, error code and text, plus field lookup by key.
 */
package cna.tenderauth.impl.pgs;

import dtv.tenderauth.event.IAuthResponse;

public interface IPgsAuthResponse extends IAuthResponse
{
	public String getActionCode();	
	public String getErrorCode();
	public String getErrorText();
	public String get(String key);
}
