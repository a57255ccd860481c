/*
 * Carries the redeem request as one string that VoucherRedeemRequestPreparer reads.
 */
package cna.crm.erz.voucher.redeem.req;

import dtv.service.req.IServiceRequest;

public interface IVoucherRedeemRequest extends IServiceRequest{
    
    public String getJsonRequest();
    public void setJsonRequest(String argJsonRequest);

}
