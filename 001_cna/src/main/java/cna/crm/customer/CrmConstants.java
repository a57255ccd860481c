/*
 * Shared constants for the CRM integration: web-service method names, party types, genders, party
 * property keys, transaction types and a yyyy-MM-dd date format.
 */
package cna.crm.customer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CrmConstants 
{
	public static final DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
	

	/**
	 * These are the method names passed to the CRM web service; METHOD_COUPON is the one that
	 * CustomerCouponHelper.submitCoupon sends.
	 */
	public static final String METHOD_CREATE = "Member";
	public static final String METHOD_LOOKUP ="MemberInfo";
	public static final String METHOD_LOOKUP_NEW ="MemberInfoNew";

	public static final String METHOD_ORDER = "Order";
	
	public static final String METHOD_COUPON = "CouponCheck";
	
	public static final String CRM_DATA_SOURCE = "CRM Server";
	
	public static final String PARTY_TYPE = "CUSTOMER";
	
	public static final String PARTY_TYPE_EMPLOYEE = "EMPLOYEE";
	
	public static final String GENDER_MALE = "M";
	
	public static final String GENDER_FEMALE = "F";
	
	public static final String CRM_PROP_INTEGRAL = "+crmPartyProp.integral";
	
	public static final String CRM_PROP_QUOTA_AMT = "+crmPartyProp.QUOTAAMT";
	
	public static final String CRM_PROP_ID_CARD = "+crmPartyProp.IDCARD";
	
	public static final String CRM_PROP_LEVEL = "+crmPartyProp.LEVEL";
	
	public static final String TRAN_TYPE_RETAIL_SALE = "RETAIL_SALE";
	
	public static final String TRAN_TYPE_POST_VOID = "POST_VOID";
}
