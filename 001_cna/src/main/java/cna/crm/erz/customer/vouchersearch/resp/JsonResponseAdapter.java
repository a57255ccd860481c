package cna.crm.erz.customer.vouchersearch.resp;

import cna.crm.erz.ErzErrorException;
import cna.crm.erz.ErzHelper;

import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

public class JsonResponseAdapter implements IResponseAdapter {

    @Override
    public void setParameter(String paramString, Object paramObject) {}

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        String rawResponse = (argResponseData.getRawResponse()).toString();
        Root response = ErzHelper.converyToJavaBean(rawResponse, Root.class);
        // A null response or result skips this branch and is reported as a voucher error.
        if (response != null && response.getResult() != null && response.getResult().getCode() == 200) {
            // Only "DJ" coupons without a promotion code are accepted
            if (response.getResult().getPromotionCode() != null || !response.getResult().getCouponType().equalsIgnoreCase("DJ")) {
                throw new ErzErrorException("_vouchererror");
            }
        } else {
            throw new ErzErrorException(response != null && response.getResult() != null ? response.getResult().getMessage() : "_vouchererror");
        }
        // The response data is passed on unchanged; this adapter only validates.
        return argResponseData;
    }

}
