/*
 * Takes the request string out of an IVoucherRedeemRequest as the source and creates an empty
 * ErzVoucherRedeemRequest target for XstoreToErzVoucherRedeemAdapter to fill.
 */
package cna.crm.erz.voucher.redeem.req;

import dtv.servicex.impl.AbstractPreparer;

public class VoucherRedeemRequestPreparer extends AbstractPreparer{
    
    //Source
    private String _source;
    private ErzVoucherRedeemRequest _target;

    @Override
    public Object getPreparedObject() {

        return _source;
    }

    @Override
    public Object getTargetObject() {

        return _target;
    }

    @Override
    public void prepare(Object argPreparerCandidate) {
        // Any other candidate type throws ClassCastException.
        IVoucherRedeemRequest clientDataRequest = (IVoucherRedeemRequest)argPreparerCandidate;
        this._source = clientDataRequest.getJsonRequest();
        _target = new ErzVoucherRedeemRequest();
    }

}
