package cna.crm.erz.customer.vouchersearch.resp;

import dtv.xst.dao.ttr.IVoucher;

/**
 * Holds at most one voucher; it stays null when the adapter returns early, so callers must treat
 * null as "no usable coupon found".
 */
public class CustomerVoucherSearchResponse implements ICustomerVoucherSearchResponse {

    /**
     * <p> The single Voucher returned by the search. </p>
     */
    private IVoucher _voucher;

    /**
     * <p> Default Constructor. </p>
     */
    public CustomerVoucherSearchResponse() {
        super();
    }

    /**
     * <p> CustomerVoucherSearchResponse. </p>
     *
     * @param argVoucher As an argument.
     */
    public CustomerVoucherSearchResponse(IVoucher argVoucher) {
        super();
        // Stores the reference as given; a null voucher is accepted.
        _voucher = argVoucher;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IVoucher getVoucher() {
        return _voucher;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVoucher(IVoucher argVoucher) {
        _voucher = argVoucher;
    }
}
