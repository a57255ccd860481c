/*
 * Carries the voucher id for a voucher search request. The request adapter reads its serial
 * number, so the id must be set before adapting.
 */
package cna.crm.erz.customer.vouchersearch.req;

import dtv.xst.dao.ttr.VoucherId;

public class CustomerVoucherSearchRequest implements ICustomerVoucherSearchRequest
{
  private VoucherId _voucherId;

  public CustomerVoucherSearchRequest()
  {
  }

  public CustomerVoucherSearchRequest(VoucherId argVoucherId)
  {
    _voucherId = argVoucherId;
  }

  @Override
public VoucherId getArgVoucherId()
  {
    return _voucherId;
  }

  @Override
public void setArgVoucherId(VoucherId argSetArgVoucherId)
  {
    _voucherId = argSetArgVoucherId;
  }
}
