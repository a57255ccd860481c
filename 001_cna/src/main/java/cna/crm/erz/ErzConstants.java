/*
 * Holds string and integer constants for the ERZ integration: data-source property names, request
 * field and parameter keys, type labels and transaction kinds. Everything is static final and the
 * class has no instance state. ErzHelper reads PARAM_CONNECT_TIMEOUT and PARAM_READ_TIMEOUT when
 * it loads data-source properties.
 */
package cna.crm.erz;

public class ErzConstants {

    /**
     * These are property names in a data source. ErzHelper.setParameter compares the timeout names
     * with equalsIgnoreCase, so ConnectTimeout and connecttimeout both match.
     */
    public static final String PARAM_DATA_SOURCE = "DataSource";
    public static final String PARAM_SERVICE_URL =  "ServiceURL";
    public static final String PARAM_HTTP_METHOD = "HttpMethod";
    public static final String PARAM_USER = "UserName";
    public static final String PARAM_PSW = "PassWord";
    public static final String PARAM_CONNECT_TIMEOUT = "ConnectTimeout";
    public static final String PARAM_READ_TIMEOUT = "ReadTimeout";

    public static final String DATA_SOURCE = "ERZCRM";

    /**
     * The key strings use lowercase words, some joined with underscores, and differ from the
     * constant names. For example, FIELD_DOB holds birthday and FIELD_PAN holds pancard.
     */
    public static final String FIELD_COUNTRY = "country";
    public static final String FIELD_STATE = "state";
    public static final String FIELD_CITY = "city";
    public static final String FIELD_ADDRESS1 = "address_one";
    public static final String FIELD_ADDRESS2 = "address_two";
    public static final String FIELD_PINCODE = "pincode";
    public static final String FIELD_DOB = "birthday";
    public static final String FIELD_PAN = "pancard";

    public static final String PARAMS_FORMAT = "format";
    public static final String PARAMS_ID = "id";
    public static final String PARAMS_MOBILE = "mobile";

    /**
     * These keys are Pascal case, unlike the lowercase PARAMS_ keys. COUPONCODE spells code with a
     * lowercase c, so code matching these keys case-sensitively must use the exact text.
     */
    public static final String OLDCODE = "OldCode";
    public static final String SHOPCODE = "ShopCode";
    public static final String COUPONCODE = "Couponcode";
    
	public static final String PARAMS_EXTERNALID = "external_id";
	public static final String PARAMS_EMAIL = "email";
	public static final String PARAMS_USERID = "user_id";
	public static final String PARAMS_NEXTSLAB = "next_slab";
	public static final String PARAMS_NDNCSTATUS = "ndnc_status";
	public static final String PARAMS_OPTINSTATUS = "optin_status";
	public static final String PARAMS_EXPIRYSCHEDULE = "expiry_schedule";
	public static final String PARAMS_SLABHISTORY = "slab_history";
	public static final String PARAMS_EXPIREDPOINTS = "expired_points";
	public static final String PARAMS_POINTSSUMMARY = "points_summary";
	public static final String PARAMS_PROMOTIONPOINTS = "promotion_points";
	public static final String PARAMS_MEMBERSHIPRETENTIONCRITERIA = "membership_retention_criteria";
	/**
	 * PARAMS_CODE and STATUS_CODE both hold code, so a map looked up with either one reads the
	 * same entry.
	 */
	public static final String PARAMS_CODE = "code";
	public static final String PARAMS_DETAILS = "details";
	public static final String STATUS_SUCCESS = "success";
	public static final String STATUS_CODE = "code";
	public static final String STATUS_MESSAGE = "message";
	
	public static final String PARTY_TYPE = "CUSTOMER";
	public static final String TELEPHONE_TYPE = "Home";
	public static final String EMAIL_TYPE = "Home";
	public static final String ADDRESS_TYPE = "HOME";
	
	public static final String USER_ID = "Capillary";
	
	/**
	 * This is a fixed code and message pair, and neither part carries detail from any underlying
	 * failure.
	 */
	public static final String ERROR_CODE = "GENERAL_ERROR";
	public static final String ERROR_MESSAGE = "Got error from Capillary";

	/**
	 * The transaction type labels are lowercase, unlike the uppercase return and discount labels
	 * below. Comparisons with them must match case or use equalsIgnoreCase.
	 */
	public static final String TRAN_TYPE_REGULAR = "regular";
	public static final String TRAN_TYPE_RETURN = "return";
	
	public static final String PAYMENT_MODE_CARD = "Card";
	public static final String PAYMENT_ATTRIBUTE_NAME = "card_type";
	
	public static final String RETURN_TYPE_FULL = "FULL";
	public static final String RETURN_TYPE_LINE = "LINE_ITEM";
	public static final String RETURN_TYPE_AMOUNT = "AMOUNT";
	
	public static final String TYPE_DISCOUNT_COUPON = "DISCOUNT_COUPON";
	public static final String TYPE_CASH_COUPON = "CASH_COUPON";
	public static final String DISCOUNT_TYPE_ABS = "ABS";
	public static final String DISCOUNT_TYPE_PERC = "PERC";
	public static final String DISCOUNT_ON_BILL = "BILL";
	public static final String DISCOUNT_ON_ITEM = "ITEM";
	
	/**
	 * Each of these four labels holds both the level (item or transaction) and the kind (percent
	 * or amount) in one value, whereas the DISCOUNT_TYPE_ and DISCOUNT_ON_ constants above hold
	 * two separate values.
	 */
	public static final String DISCOUNT_ITEM_PERCENT = "ITEM_PERCENT";
	public static final String DISCOUNT_ITEM_AMOUNT = "ITEM_AMOUNT";
	public static final String DISCOUNT_TRAN_PERCENT = "TRAN_PERCENT";
	public static final String DISCOUNT_TRAN_AMOUNT = "TRAN_AMOUNT";
    
	/** Unsupported */
	public final static int UNSUPPORTED = 0;

	/** Regular Sale Transaction.*/
	public final static int REGULAR_SALE = 1;
	
	/** Regular Return Transaction. */
	public final static int REGULAR_RETURN = 2;

	/** Multiple Return Transaction. */
	public final static int MULTIPLE_RETURN = 3;
	
	/** Regular Exchange Transaction.*/
	public final static int REGULAR_EXCHANGE = 4;
	
	/** Post Void Sale Transaction. */
	public final static int POST_VOID_SALE = 5;
	
	/**
	 * The integer transaction kinds just above are distinct codes from 0 to 5, and 0 means
	 * unsupported. RETURN_BLIND is uppercase, like the RETURN_TYPE_ labels.
	 */
	public final static String RETURN_BLIND = "BLIND";
	
	public final static String COUPONNO = "CouponNo";
}
