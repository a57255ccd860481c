/*
 * Auth request that also exposes its fields as a map and as lists of JSON child objects, including
 * default children.
 */
package cna.tenderauth.impl.pgs;

import dtv.tenderauth.IAuthRequest;

import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONObject;

public interface IPgsRequest extends IAuthRequest
{
	public HashMap<String, Object> getRequestMap();
	
	public List<JSONObject> getChildJSON();
	
	public List<JSONObject> getDefaultChildJSON();
}
