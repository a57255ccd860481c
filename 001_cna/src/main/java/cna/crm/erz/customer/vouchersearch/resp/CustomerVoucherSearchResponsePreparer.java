/*
 * Turns the raw search reply string into a Root via ErzHelper.converyToJavaBean and pairs it with
 * an empty CustomerVoucherSearchResponse, the source and target types the query results adapter
 * casts to.
 */
package cna.crm.erz.customer.vouchersearch.resp;

import cna.crm.erz.ErzHelper;

import dtv.servicex.impl.AbstractPreparer;

/**
 * The Class CustomerVoucherSearchResponsePreparer.
 */
public class CustomerVoucherSearchResponsePreparer extends AbstractPreparer {

    /**
     * Source.
     */
    private Root             _source;

    /**
     * Target.
     */
    private CustomerVoucherSearchResponse _target;

    public Object getPreparedObject(){
        return _source;
    }

    public Object getTargetObject(){
        return _target;
    }

    @Override
    public void prepare(Object argPreparerCandidate) {
        // The candidate must be a String; any other type throws ClassCastException.
        _source = ErzHelper.converyToJavaBean((String) argPreparerCandidate, Root.class);
        _target = new CustomerVoucherSearchResponse();

    }

}
