/*
 * Read-only view of a service reply: a success flag, an error description and a coupon number.
 */
package cna.ipicn.customer;

public interface IResponseResult {

    public boolean isSuccess();

    public String getErrorDescription();

    public String getCouponNo();
}
