package cna.tenderauth.impl.sqb;

import dtv.tenderauth.event.IAuthResponse;

/**
 * The <code>{@link ISqbAuthResponse}</code> interface represents the response received from
 * a third party on an authorization request.
 */
public interface ISqbAuthResponse
        extends IAuthResponse {

    /**
     * Gets the Action Code from Host
     * 
     * @return the action code
     */
    String getActionCode();
    
    String getErrorCode();

    String getErrorText();

    /**
     * Returns a raw response field by key, such as "TxnType" or "RespDesc", or null when it is
     * absent.
     */
    String get(String key);
}
