/*
 * Checks a redeem response by converting its raw text into a response Root and testing the status
 * flag. Passing responses come back untouched. Any other response, including one that cannot be
 * converted, is marked as a general error on the same object.
 */
package cna.crm.erz.coupon.redeem.resp;

import cna.crm.erz.ErzHelper;

import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

public class JsonResponseAdapter implements IResponseAdapter {

    @Override
    public void setParameter(String paramString, Object paramObject) {
    }

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        String rawResponse = argResponseData.getRawResponse().toString();
        Root  response = ErzHelper.converyToJavaBean(rawResponse, Root.class);
        // A missing Root, or a Root whose status is false, both take the error path.
        if(response != null && response.getStatus() == true) {
            return argResponseData;
        }
        else {
            return retError(argResponseData);
        }
    }

    private IServiceResponseData retError(IServiceResponseData argResponseData) {
        return retError(argResponseData, null);
    }

    /**
     * A null message selects the built-in default text; the one-argument overload always passes
     * null.
     */
    private IServiceResponseData retError(IServiceResponseData argResponseData, String argMessage) {
        argResponseData.setResponseCode("GENERAL_ERROR");
        argResponseData.setResponseMessage((argMessage == null) ? "Got error from Capillary" : argMessage);
        return argResponseData;
    }
}
