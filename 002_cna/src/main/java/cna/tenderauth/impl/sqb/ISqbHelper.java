package cna.tenderauth.impl.sqb;

/**
 * The <code>{@link ISqbHelper}</code> is the interface for helper function to get parameters from configuration file
 */

public interface ISqbHelper {

	void initialize();

	String getHost();

	int getConnectionTimeout();

	int getReadTimeout();

	/**
	 * These values come from the configuration file and are read after initialize has run.
	 */
	String getEncoded();

	boolean isSSL();

	String getVendorSn();

	String getVendorKey();

	String getAppid();

	String getCode();

	String getTerminalSn();

	String getTerminalKey();

	String getApiDomain();

	String getErrorCode();

}
