/*
 * Redeem request object holding the VoucherRoot and the parameter map, both set by
 * XstoreToErzVoucherRedeemAdapter.
 */
package cna.crm.erz.voucher.redeem.req;

import cna.crm.erz.ErzHelper;
import cna.crm.erz.IErzRequest;

import java.util.Map;

public class ErzVoucherRedeemRequest implements IErzRequest{
    
    private VoucherRoot _root;
    private Map<String,String> _params;

    public VoucherRoot getRoot() {
        return _root;
    }

    public void setRoot(VoucherRoot argRoot) {
        _root = argRoot;
    }

    @Override
    public Map<String, String> getParams() {
        return _params;
    }

    @Override
    public void setParams(Map<String, String> argParams) {
        _params=argParams;
    }
    
    /**
     * The string form is ErzHelper.convertToJons applied to the root, not a listing of fields.
     */
    @Override
    public String toString(){
       return ErzHelper.convertToJons(_root);
    }

}
