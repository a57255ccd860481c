/*
 * Supplies connection settings for a host: timeouts, an encoded value, an SSL flag, trust store
 * details and a key, after an initialize call.
 */
package cna.tenderauth.impl.pgs;

public interface IPgsHelper
{
	   public void initialize();
	   public String getHost();
	   public int getConnectionTimeout();
	   public int getReadTimeout();
	   public String getEncoded();
	   public boolean isSSL();
	   public String getTrustStore();            
	   public String getTrustStorePassword();    
	   public String getKey();                   
}
