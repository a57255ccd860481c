package cna.crm.erz;

import java.util.Map;

/**
 * A request that is described only by its string parameter map.
 */
public interface IErzRequest {
    /**
     * Return all the request parameters.
     * 
     * @return all of the request parameters.
     */
    public Map<String, String> getParams();

    public void setParams(Map<String, String> argParams);

}
