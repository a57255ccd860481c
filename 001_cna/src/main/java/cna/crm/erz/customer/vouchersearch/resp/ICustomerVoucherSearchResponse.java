package cna.crm.erz.customer.vouchersearch.resp;

import dtv.service.req.IServiceResponse;
import dtv.xst.dao.ttr.IVoucher;

/**
 * The Interface ICustomerVoucherSearchResponse.
 */
public interface ICustomerVoucherSearchResponse extends IServiceResponse {

    /**
     * Gets the Voucher.
     * @return IVoucher return a IVoucher object.
     */
    IVoucher getVoucher();

    /**
     * Set the Voucher.
     * @param argVoucher the IVoucher.
     */
    void setVoucher(IVoucher argVoucher);

}
