package cna.crm.customer;

/**
 * Common status view for parsed CRM replies.
 */
public interface IResponseResult {
	/**
	 * Check statuscode of the reply content
	 *
	 * @return true / false
	 */
	public boolean isSuccess();
	/**
     * Obtain the error code
     *
     * @return
     */
	public String getErrorCode();
	/**
     * Obtain the error description
     *
     * @return
     */
	public String getErrorDescription();
	
}
