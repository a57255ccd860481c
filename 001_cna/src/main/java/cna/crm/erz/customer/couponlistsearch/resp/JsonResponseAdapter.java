/*
 * Checks a raw coupon list reply before it is passed on. It parses the body into Root, and when
 * parsing yields null or the status flag is false it marks the same response object as
 * GENERAL_ERROR. Otherwise it returns the response unchanged.
 */
package cna.crm.erz.customer.couponlistsearch.resp;

import cna.crm.erz.ErzHelper;

import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

/**
 * <pre>
 * Json Response Adapter for Coupon List Query.
 *
 */
public class JsonResponseAdapter implements IResponseAdapter {
    
    /** {@inheritDoc} */
    @Override
    public void setParameter(String paramString, Object paramObject) {
        // do nothing.
    }

    /** {@inheritDoc} */
    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {        
        // getRawResponse must not be null, because toString is called on it directly.
        String rawResponse = argResponseData.getRawResponse().toString();
        Root response = ErzHelper.converyToJavaBean(rawResponse, Root.class);
        if (response == null || !response.isStatus()) {
            return retError(argResponseData);
        }
        return argResponseData;
    }

    private IServiceResponseData retError(IServiceResponseData argResponseData) {
        return retError(argResponseData, null);
    }

    private IServiceResponseData retError(IServiceResponseData argResponseData, String argMessage) {
        argResponseData.setResponseCode("GENERAL_ERROR");
        // A null message falls back to the fixed default text, which is the path the one-argument
        // retError always takes.
        argResponseData.setResponseMessage(argMessage == null ? "Got error from Capillary" : argMessage);
        return argResponseData;
    }

}
