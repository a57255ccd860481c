/*
 * Wraps a reply held as a string-keyed map as an auth response. The code is read from the RespCode
 * entry and the text from RespDesc, and a code of "00" marks the response successful as it is
 * built.
 */
package cna.tenderauth.impl.sqb.resp;

import cna.tenderauth.impl.sqb.ISqbAuthResponse;
import cna.tenderauth.impl.sqb.util.SqbConstants;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.event.AbstractAuthResponse;
import dtv.util.StringUtils;

import java.util.Map;

public class SqbResponse extends AbstractAuthResponse implements ISqbAuthResponse {
	private static final long serialVersionUID = 1L;

	private Map<String, Object> map_;

	public SqbResponse(IAuthRequest argRequest, Map<String, Object> argMap) {
		super(null, argRequest, "");
		// Must be assigned before the check below, because getResponseCode reads the map through
		// get.
		map_ = argMap;
		if ("00".equals(getResponseCode())) {
			setSuccess(true);
		}
	}

	@Override
	public String get(String argKey) {
		// With no map, every getter here returns null, so "00".equals fails and success stays
		// unset.
		if (map_ != null) {
			return StringUtils.nonNull(map_.get(argKey));
		}
		
		return null;
	}

	@Override
	public String getActionCode() {
		return get(SqbConstants.RESPFIELD_M_RESP_CODE);
	}

	@Override
	public String getErrorCode() {
		return get(SqbConstants.RESPFIELD_M_RESP_CODE);
	}

	@Override
	public String getErrorText() {
		return get(SqbConstants.RESPFIELD_M_RESP_DESC);
	}

	public String getResponseCode() {
		return getActionCode();
	}
}
