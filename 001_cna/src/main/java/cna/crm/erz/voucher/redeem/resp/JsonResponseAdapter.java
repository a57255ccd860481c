/*
 * Parses the raw response text into a Root bean and throws ErzErrorException unless the status is
 * true and the status code is 200; otherwise it returns the same response data unchanged.
 */
package cna.crm.erz.voucher.redeem.resp;

import cna.crm.erz.ErzErrorException;
import cna.crm.erz.ErzHelper;

import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

public class JsonResponseAdapter implements IResponseAdapter {

    /**
     * Takes no settings: every name and value passed in is ignored.
     */
    @Override
    public void setParameter(String argName, Object argValue) {

    }

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        String rawResponse = argResponseData.getRawResponse().toString();
        Root response = ErzHelper.converyToJavaBean(rawResponse, Root.class);
        if(null == response || !response.getStatus() || response.getStatusCode() != 200){
            // The exception carries the parsed message, or null when nothing could be parsed.
            throw new ErzErrorException(response == null ? null : response.getMsg());
        }
        return argResponseData;
    }
}
