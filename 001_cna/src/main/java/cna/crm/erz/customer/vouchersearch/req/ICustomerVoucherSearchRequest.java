/*
 * Service request contract for a voucher search, carrying only the voucher id to look up.
 */
package cna.crm.erz.customer.vouchersearch.req;

import dtv.service.req.IServiceRequest;
import dtv.xst.dao.ttr.VoucherId;

public interface ICustomerVoucherSearchRequest
  extends IServiceRequest
{
  public VoucherId getArgVoucherId();

  public void setArgVoucherId(VoucherId argSetArgVoucherId);
}
