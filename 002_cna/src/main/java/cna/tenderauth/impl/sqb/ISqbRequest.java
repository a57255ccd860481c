package cna.tenderauth.impl.sqb;

import com.alibaba.fastjson.JSONObject;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;

/**
 * The <code>{@link ISqbRequest}</code> interface is the request sent to a third party to obtain credit or debit card
 * authorization for payment.
 */
public interface ISqbRequest
        extends IAuthRequest {

	/**
	 * Holds the request parameters by key, together with the JSON child objects listed below.
	 */
	HashMap<String,Object> getRequestMap();
	
	List<JSONObject> getChildJSON();
	
	List<JSONObject> getDefaultChildJSON();
}
