/*
 * Casts the incoming request to the voucher search interface and pairs it with a fresh outgoing
 * request, which the adapter then fills with parameters.
 */
package cna.crm.erz.customer.vouchersearch.req;

import dtv.servicex.impl.AbstractPreparer;

public class CustomerVoucherSearchRequestPreparer extends AbstractPreparer
{
  private ICustomerVoucherSearchRequest _source;
  private ErzCustomerVoucherSearchRequest _target;

  public Object getPreparedObject()
  {
    return _source;
  }

  public Object getTargetObject()
  {
    return _target;
  }

  public void prepare(Object argPreparerCandidate)
  {
    // Any other request type makes this cast throw ClassCastException.
    _source = ((ICustomerVoucherSearchRequest)argPreparerCandidate);
    _target = new ErzCustomerVoucherSearchRequest();
  }
}
