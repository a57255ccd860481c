/*
 * Provides one process-wide ISqbHelper holding the SQB connection and terminal settings that the
 * communicator and the request converter share through getInstance. A static initializer builds
 * the instance from the class named in a system property, or falls back to this class. initialize
 * copies SQB.* system properties into the fields: timeouts are given in seconds and stored in
 * milliseconds, and some fields get defaults while others keep earlier values. Setters override
 * the values only until the next initialize call.
 */
package cna.tenderauth.impl.sqb;

import org.apache.log4j.Logger;

/*
 * Implementation of the ISqbHelper Interface
 */

public class SqbHelper implements ISqbHelper {

    /**
     * The property key is this class's own fully qualified name, so
     * -Dcna.tenderauth.impl.sqb.SqbHelper=<class> chooses the implementation.
     */
    private static final String SYSTEM_PROPERTY = SqbHelper.class.getName();
    private static final Logger logger_ = Logger.getLogger(SqbHelper.class);
    /**
     * Assigned once in the static initializer and shared by every caller of getInstance.
     */
    private static ISqbHelper _instance;

    private String _host;
    private int _connectionTimeout;
    private int _readTimeout;
    private String _encoded;
    private boolean _isSSL;

    private String _vendorSn;
    private String _vendorKey;
    private String _appId;
    private String _code;
    private String _terminalSn;
    private String _terminalKey;
    private String _apiDomain;
    private String _errorCode;

    private static final String DEFAULT_REQUEST_ENCODED = "UTF-8";
    /**
     * In seconds. initialize multiplies it by 1000, giving 30000 ms.
     */
    private static final int DEFAULT_REQUEST_TIMEOUT = 30;

    @Override
    public String getErrorCode() {
        return _errorCode;
    }

    public void setVendorSn(String argVendorSn) {
        _vendorSn = argVendorSn;
    }

    public void setVendorKey(String argVendorKey) {
        _vendorKey = argVendorKey;
    }

    public void setAppId(String argAppId) {
        _appId = argAppId;
    }

    public void setCode(String argCode) {
        _code = argCode;
    }

    public void setTerminalSn(String argTerminalSn) {
        _terminalSn = argTerminalSn;
    }

    public void setTerminalKey(String argTerminalKey) {
        _terminalKey = argTerminalKey;
    }

    static {
        String className = System.getProperty(SYSTEM_PROPERTY);
        logger_.info("Creating SQB helper for " + className);
        try {
            // Any failure falls back to this class: a missing property (Class.forName(null) throws
            // NullPointerException), an unknown class, a class without a public no-argument
            // constructor, or one that is not an ISqbHelper.
            _instance = (ISqbHelper) Class.forName(className).newInstance();
        } catch (Exception ex) {
            logger_.info("Creating default PGS helper");
            _instance = new SqbHelper();
        }
    }

    public static ISqbHelper getInstance() {
        return _instance;
    }

    @Override
    public void initialize() {
        // _host is always overwritten, and becomes null when SQB.ApiDomain is absent; _apiDomain,
        // set from the same property below, keeps its previous value instead.
        _host = System.getProperty("SQB.ApiDomain");
        if (System.getProperty("SQB.ConnectionTimeout") != null) {
            // Seconds become milliseconds, so "45" gives 45000. A non-numeric value throws
            // NumberFormatException, and values above 2147483 overflow int.
            _connectionTimeout = Integer.parseInt(System.getProperty("SQB.ConnectionTimeout"))
                    * 1000;
        } else {
            _connectionTimeout = DEFAULT_REQUEST_TIMEOUT * 1000;
        }
        if (System.getProperty("SQB.ReadTimeout") != null) {
            // Same conversion as the connection timeout, and the same 30-second default.
            _readTimeout = Integer.parseInt(System.getProperty("SQB.ReadTimeout")) * 1000;
        } else {
            _readTimeout = DEFAULT_REQUEST_TIMEOUT * 1000;
        }
        if (System.getProperty("SQB.Encoded") != null) {
            _encoded = System.getProperty("SQB.Encoded");
        } else {
            _encoded = DEFAULT_REQUEST_ENCODED;
        }
        // Only a case-insensitive "true" turns SSL on. "yes" or "1" gives false.
        if (System.getProperty("SQB.IsSSL") != null
                && System.getProperty("SQB.IsSSL").equalsIgnoreCase("TRUE")) {
            _isSSL = true;
        } else {
            _isSSL = false;
        }

        // The vendor values, app id and code keep earlier or set values when their property is
        // absent. The terminal values and error list below are reset to "".
        if (System.getProperty("SQB.VendorSn") != null) {
            _vendorSn = System.getProperty("SQB.VendorSn");
        }
        if (System.getProperty("SQB.VendorKey") != null) {
            _vendorKey = System.getProperty("SQB.VendorKey");
        }

        if (System.getProperty("SQB.ApiDomain") != null) {
            _apiDomain = System.getProperty("SQB.ApiDomain");
        }
        if (System.getProperty("SQB.Appid") != null) {
            _appId = System.getProperty("SQB.Appid");
        }
        if (System.getProperty("SQB.Code") != null) {
            _code = System.getProperty("SQB.Code");
        }
        // The terminal serial and key go into every request's authorization header, so missing
        // properties produce an empty serial and key.
        if (System.getProperty("SQB.TerminalSn") != null) {
            _terminalSn = System.getProperty("SQB.TerminalSn");
        } else {
            _terminalSn = "";
        }
        if (System.getProperty("SQB.TerminalKey") != null) {
            _terminalKey = System.getProperty("SQB.TerminalKey");
        } else {
            _terminalKey = "";
        }
        if (System.getProperty("SQB.ErrorList") != null) {
            _errorCode = System.getProperty("SQB.ErrorList");
        } else {
            _errorCode = "";
        }
    }

    @Override
    public String getHost() {
        return _host;
    }

    /**
     * Overwritten by the next initialize call, which the communicator makes on every send.
     */
    public void setHost(String argHost) {
        _host = argHost;
    }

    @Override
    public int getConnectionTimeout() {
        return _connectionTimeout;
    }

    public void setConnectionTimeout(int argConnectionTimeout) {
        _connectionTimeout = argConnectionTimeout;
    }

    @Override
    public int getReadTimeout() {
        return _readTimeout;
    }

    public void setReadTimeout(int argReadTimeout) {
        _readTimeout = argReadTimeout;
    }

    @Override
    public String getEncoded() {
        return _encoded;
    }

    public void setEncoded(String argEncoded) {
        _encoded = argEncoded;
    }

    @Override
    public boolean isSSL() {
        return _isSSL;
    }

    public void setSSL(boolean argIsSSL) {
        _isSSL = argIsSSL;
    }

    @Override
    public String getVendorSn() {
        return _vendorSn;
    }

    @Override
    public String getVendorKey() {
        return _vendorKey;
    }

    @Override
    public String getAppid() {
        return _appId;
    }

    @Override
    public String getCode() {
        return _code;
    }

    @Override
    public String getTerminalSn() {
        return _terminalSn;
    }

    @Override
    public String getTerminalKey() {
        return _terminalKey;
    }

    @Override
    public String getApiDomain() {
        return _apiDomain;
    }
}
