/*
 * Defines the named kinds of tender authorization request as shared constants, each of which
 * records itself in a static name map as it is built. Callers resolve a name through get or
 * forName. These trim and upper-case the name and look it up in the map. When no entry matches,
 * they build and return a new instance, so an unknown name never fails. Null is the only input
 * that yields no instance.
 */
package dtv.tenderauth;

import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * AuthRequestType provides typesafety over supported auth request names.
 */
public class AuthRequestType extends AbstractCodeEnum<AuthRequestType> {

    private static final Logger logger_ =
        Logger.getLogger(AuthRequestType.class);

    // --------------------------------------------------------------
    // Enumerated values
    // --------------------------------------------------------------
    public static final AuthRequestType TENDER =
        new AuthRequestType("TENDER");
    public static final AuthRequestType REFUND_TENDER =
        new AuthRequestType("REFUND_TENDER");
    public static final AuthRequestType INQUIRE_BALANCE =
        new AuthRequestType("INQUIRE_BALANCE");
    public static final AuthRequestType REVERSE =
        new AuthRequestType("REVERSE");
    public static final AuthRequestType VOID_ACTIVATE =
        new AuthRequestType("VOID_ACTIVATE");
    public static final AuthRequestType VOID_TENDER =
        new AuthRequestType("VOID_TENDER");
    public static final AuthRequestType VOID_REFUND_TENDER =
        new AuthRequestType("VOID_REFUND_TENDER");
    public static final AuthRequestType TOKEN_REQUEST =
        new AuthRequestType("TOKEN_REQUEST");
    public static final AuthRequestType VOID_CASH_OUT =
        new AuthRequestType("VOID_CASH_OUT");
    public static final AuthRequestType VOID_RELOAD =
        new AuthRequestType("VOID_RELOAD");
    public static final AuthRequestType CASH_OUT =
        new AuthRequestType("CASH_OUT");
    public static final AuthRequestType ISSUE =
        new AuthRequestType("ISSUE");
    public static final AuthRequestType RELOAD =
        new AuthRequestType("RELOAD");
    public static final AuthRequestType ACTIVATE =
        new AuthRequestType("ACTIVATE");
    public static final AuthRequestType INQUIRE_POINT_BALANCE =
        new AuthRequestType("INQUIRE_POINT_BALANCE");
    public static final AuthRequestType POINT_ISSUE =
        new AuthRequestType("POINT_ISSUE");
    public static final AuthRequestType BALANCE_TRANSFER =
        new AuthRequestType("BALANCE_TRANSFER");
    public static final AuthRequestType AUTH_STATUS =
        new AuthRequestType("AUTH_STATUS");
    public static final AuthRequestType CREDIT_APP =
        new AuthRequestType("CREDIT_APP");
    public static final AuthRequestType CREDIT_APP_STATUS =
        new AuthRequestType("CREDIT_APP_STATUS");
    public static final AuthRequestType ACCOUNT_LOOKUP =
        new AuthRequestType("ACCOUNT_LOOKUP");
    public static final AuthRequestType CAPTURE_TENDER =
        new AuthRequestType("CAPTURE_TENDER");
    public static final AuthRequestType CAPTURE_REFUND_TENDER =
        new AuthRequestType("CAPTURE_REFUND_TENDER");
    public static final AuthRequestType CAPTURE_VOID_TENDER =
        new AuthRequestType("CAPTURE_VOID_TENDER");
    public static final AuthRequestType CAPTURE_VOID_REFUND_TENDER =
        new AuthRequestType("CAPTURE_VOID_REFUND_TENDER");
    public static final AuthRequestType ACCOUNT_PAYMENT =
        new AuthRequestType("ACCOUNT_PAYMENT");
    public static final AuthRequestType AR_PAYMENT =
        new AuthRequestType("AR_PAYMENT");
    public static final AuthRequestType VOID_AR_PAYMENT =
        new AuthRequestType("VOID_AR_PAYMENT");
    public static final AuthRequestType BINSMART_LOOKUP =
        new AuthRequestType("BINSMART_LOOKUP");
    public static final AuthRequestType XPAY_CLOSE_BATCH_MERCHANTLINK =
        new AuthRequestType("XPAY_CLOSE_BATCH_MERCHANTLINK");
    public static final AuthRequestType PGS_QUERY_SALE_TRANS =
        new AuthRequestType("PGS_QUERY_SALE_TRANS");
    public static final AuthRequestType PGS_QUERY_REFUND_TRANS =
        new AuthRequestType("PGS_QUERY_REFUND_TRANS");
    
    /**
     * This field has no initializer because the constants above are built first and create and
     * fill the map through the constructor. An initializer here would run after them and replace
     * the filled map with an empty one.
     */
    private static Map<String, AuthRequestType> values_;
    
    //-------------------------------------------------------------------------
    /**
     * Creates a AuthRequestType instance.
     * 
     * @return AuthRequestType
     */
    public static AuthRequestType forName(String argName) {
        // This delegates to get, so it applies the same null handling, name normalization and
        // creation of unknown names.
        return get(argName);
    }

    //-------------------------------------------------------------------------
    /**
     * Creates a AuthRequestType instance. This method will create a new
     * instance if one with the same name does not exist.
     * 
     * @return AuthRequestType
     */
    public static AuthRequestType get(String argName) {
        // A null name returns null rather than building an instance with no name.
        if (argName == null) {
            return null;
        }
    
        // The key is normalized before the lookup, so " tender " becomes "TENDER". The lookup only
        // finds a constant if its registered name matches that upper-case form, as every constant
        // here is spelled.
        AuthRequestType rv = values_.get(argName.trim().toUpperCase());
    
        // Unknown names are not rejected. The debug entry carries a Throwable so that its stack
        // trace shows which caller asked for the missing name. The new instance is built from the
        // raw argName, not the trimmed and upper-cased key.
        if (rv == null) {
            logger_.debug("There is no instance of [" + 
                AuthRequestType.class.getName() + "] named [" + 
                argName + "]; creating now.", new Throwable("STACK TRACE"));
            rv = new AuthRequestType(argName);
        }
    
        return rv;
    }

    
    /**
     * The constructor is protected, so subclasses can extend the set of request types.
     */
    protected AuthRequestType(String argName) {
        super (AuthRequestType.class, argName);

        // The map is created lazily here because this constructor runs during the static
        // initialization of the first constant, before the map field could otherwise be set.
        if (values_ == null) {
            values_ = new HashMap<String, AuthRequestType>();
        }

        // Only exact AuthRequestType instances are registered. Subclass instances are left out of
        // the map, so get never hands back a subclass for a name.
        if (getClass() == AuthRequestType.class) {
            values_.put(getName(), this);
        }
    }
}
