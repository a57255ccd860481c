/*
 * Supplies the PGS connection and signing settings through one shared IPgsHelper, chosen once when
 * the class loads. The static block instantiates the class named by a system property whose key is
 * this class's own name, and falls back to a plain PgsHelper when that fails. initialize re-reads
 * every setting from system properties, converting the timeouts to milliseconds and passing the
 * trust store password and key through decrypt; the getters then return those values. The
 * converters in this package call initialize right before each use, so a value set through a
 * setter is replaced on the next call.
 */
package cna.tenderauth.impl.pgs;

import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.SecretKeyCipherStoreException;

import org.apache.log4j.Logger;

@SuppressWarnings("javadoc")
public class PgsHelper implements IPgsHelper {

    private static final String SYSTEM_PROPERTY = PgsHelper.class.getName();
    private static final Logger logger_ = Logger.getLogger(PgsHelper.class);
    private static IPgsHelper _instance;

    static {

        // The key is the fully qualified name of PgsHelper, so a deployment can name a replacement
        // IPgsHelper class under that key.
        String className = System.getProperty(SYSTEM_PROPERTY);
        logger_.info("Creating PGS helper for " + className);
        try {
            _instance = (IPgsHelper)Class.forName(className).newInstance();
        }
        catch (Exception ex) {
            logger_.info("Creating default PGS helper");
            _instance = new PgsHelper();
        }

    }

    public static IPgsHelper getInstance() {

        return _instance;

    }

    private String _host;
    private int _connectionTimeout;
    private int _readTimeout;
    private String _encoded;
    private boolean _isSSL;
    private String _trustStore;
    private String _trustStorePassword;
    private String _key;

    private static final String DEFAULT_REQUEST_ENCODED = "UTF-8";
    
    private static final int DEFAULT_REQUEST_TIMEOUT = 30; 
    
    public PgsHelper() {

    }

    @Override
    public void initialize() {
        
        _host = System.getProperty("PGS.Host");
        
        // Property values are seconds and are stored as milliseconds: "15" gives 15000, and an
        // absent property gives 30 * 1000 = 30000. A value that is not an integer makes parseInt
        // throw out of initialize.
        if (System.getProperty("PGS.ConnectionTimeount") != null){
            _connectionTimeout = Integer.parseInt(System.getProperty("PGS.ConnectionTimeount"))*1000;
        }else{
            _connectionTimeout = DEFAULT_REQUEST_TIMEOUT*1000;
        }
        if (System.getProperty("PGS.ReadTimeount") != null){
            _readTimeout = Integer.parseInt(System.getProperty("PGS.ReadTimeount"))*1000;
        }else{
            _readTimeout = DEFAULT_REQUEST_TIMEOUT*1000;
        }
        
        if ( System.getProperty("PGS.Encoded") != null ){
            _encoded = System.getProperty("PGS.Encoded");
        }else{
            _encoded = DEFAULT_REQUEST_ENCODED;
        }
        
        // SSL is on only when the property is present and equals TRUE in any letter case; any
        // other value turns it off.
        if (System.getProperty("PGS.IsSSL") != null && System.getProperty("PGS.IsSSL").equalsIgnoreCase("TRUE")){
            _isSSL = true;
        }else{
            _isSSL = false;
        }
        
        _trustStore = System.getProperty("PGS.TrustStore");
        // Both secrets are read in encrypted form and decrypted again on every initialize call.
        _trustStorePassword = decrypt(System.getProperty("PGS.TrustStorePassword"));
        _key = decrypt(System.getProperty("PGS.Key"));

    }

    @Override
    public String getHost() {
        return _host;
    }


    public void setHost(String argHost) {
        this._host = argHost;
    }

    @Override
    public int getConnectionTimeout() {
        return _connectionTimeout;
    }

    public void setConnectionTimeout(int argConnectionTimeout) {
        this._connectionTimeout = argConnectionTimeout;
    }

    @Override
    public int getReadTimeout() {
        return _readTimeout;
    }

    public void setReadTimeout(int argReadTimeout) {
        this._readTimeout = argReadTimeout;
    }

    @Override
    public String getEncoded() {
        return _encoded;
    }

    public void setEncoded(String argEncoded) {
        this._encoded = argEncoded;
    }
    
    @Override
    public boolean isSSL() {
        return _isSSL;
    }

    public void setSSL(boolean argIsSSL) {
        this._isSSL = argIsSSL;
    }

    @Override
    public String getTrustStore() {
        return _trustStore;
    }

    public void setTrustStore(String argTrustStore) {
        this._trustStore = argTrustStore;
    }

    @Override
    public String getTrustStorePassword() {
        return _trustStorePassword;
    }

    public void setTrustStorePassword(String argTrustStorePassword) {
        this._trustStorePassword = argTrustStorePassword;
    }


    @Override
    public String getKey() {
        return _key;
    }


    public void setKey(String argKey) {
        this._key = argKey;
    }


    /**
     * Decrypts with the decrypter registered under "config". When that raises
     * SecretKeyCipherStoreException, the error is logged and the fixed text "NotEvaluated" is
     * returned in place of a value, so the key or password then holds that text.
     */
    protected static String decrypt(String argEncryptedValue) {
        DtvDecrypter dc;
        try {
            dc = (DtvDecrypter)DtvDecrypter.getInstance("config");
            String decryptedValue = dc.decrypt(argEncryptedValue);
            return decryptedValue;
        }
        catch (SecretKeyCipherStoreException e) {
            logger_.error("Error decrypting value : " + e.getMessage());
        }
        return "NotEvaluated";
    }


}
