/*
 * The names serve as handler lookup keys and as queued API names.
 */
package cna.crm.erz;

public enum RequestType {
    ERZ_CUSTOMER_COUPON_LIST,
    ERZ_CUSTOMER_COUPON,
    ERZ_CUSTOMER_VOUCHER,
    ERZ_COUPON_REDEEM,
    ERZ_VOUCHER_REDEEM;
}
