package cna.tenderauth.impl.pgs.resp;

import cna.tenderauth.impl.pgs.IPgsAuthResponse;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.event.AbstractAuthResponse;
import dtv.util.StringUtils;

import java.util.Map;

/**
 * This class represent the data returned by a PGS server as a result of an authorization request.
 * 
 */
public class PgsResponse extends AbstractAuthResponse implements IPgsAuthResponse {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> map_;

	/**
	 * Constructs a <code>PgsResponse</code>.
	 * 
	 * @param argRequest
	 * @param argMap the response fields
	 */
	public PgsResponse(IAuthRequest argRequest, Map<String, Object> argMap) {
		// The error code is taken from the response map, so it is empty until map_ is set;
		// setSuccess must come after the assignment on the next line.
		super(null, argRequest, "");
		map_ = argMap;
		// Only the response code "00" marks success; a null map or a missing RespCode leaves the
		// response unsuccessful.
		if ("00".equals(getResponseCode())) {
			setSuccess(true);
		}
	}
	
	@Override
	public String get(String argKey) {
		// A null map yields null, while a missing key yields whatever StringUtils.nonNull gives
		// for null rather than null itself.
		if (map_ != null) {
			return StringUtils.nonNull(map_.get(argKey));
		}
		return null;
	}

	@Override
	public String getActionCode() {
		return get("RespCode");
	}

	/**
	 * The action code and the error code both read RespCode, so a failed response reports the same
	 * code through either getter.
	 */
	@Override
	public String getErrorCode() {
		return get("RespCode");
	}

	@Override
	public String getErrorText() {
		return get("RespDesc");
	}

	public String getResponseCode() {
		return getActionCode();
	}
}
