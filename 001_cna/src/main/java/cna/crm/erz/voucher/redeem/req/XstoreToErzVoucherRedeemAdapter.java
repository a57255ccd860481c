/*
 * Fills an ErzVoucherRedeemRequest from the request string, giving it a new empty parameter map
 * and a VoucherRoot built from the string.
 */
package cna.crm.erz.voucher.redeem.req;

import cna.crm.erz.ErzHelper;

import dtv.servicex.impl.AbstractAdapter;

import java.util.HashMap;
import java.util.Map;

public class XstoreToErzVoucherRedeemAdapter extends AbstractAdapter {

    /* (non-Javadoc)
     * @see dtv.servicex.IAdapter#adapt(java.lang.Object, java.lang.Object)
     */
    @Override
    public void adapt(Object argSource,
                      Object argTarget) {
        ErzVoucherRedeemRequest target = (ErzVoucherRedeemRequest)argTarget;
        Map<String,String> params = new HashMap<String,String>();
        // After adapting, getParams returns an empty map rather than null, and each call replaces
        // any earlier map.
        target.setParams(params);
        String jsonrequest = (String)argSource; 
        target.setRoot(ErzHelper.converyToJavaBean(jsonrequest, VoucherRoot.class));
        
    }
    
}
