/*
 * Carries the parameter map and the redeem Root for one coupon redeem call; its string form is
 * whatever ErzHelper.convertToJons produces from that Root.
 */
package cna.crm.erz.coupon.redeem.req;

import cna.crm.erz.ErzHelper;
import cna.crm.erz.IErzRequest;

import java.util.Map;

public class ErzCouponRedeemRequest implements IErzRequest {

    private Map<String, String> _params;
    private Root _root;

    public Root getRoot() {
        return _root;
    }

    public void setRoot(Root argRoot) {
        this._root = argRoot;
    }

    @Override
    public Map<String, String> getParams() {
        return _params;
    }

    @Override
    public void setParams(Map<String, String> argParams) {
        this._params = argParams;
    }

    @Override
    public String toString() {
        // A null Root is passed to ErzHelper as it is, so the result then depends on how that
        // helper treats null.
        return ErzHelper.convertToJons(_root);
    }
}
