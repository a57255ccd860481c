/*
 * Parses the raw reply text into a Root bean and pairs it with an empty response that an adapter
 * fills later. prepare must run before either getter returns anything but null.
 */
package cna.crm.erz.customer.couponsearch.resp;

import cna.crm.erz.ErzHelper;

import dtv.servicex.impl.AbstractPreparer;

public class CustomerCouponSearchResponsePreparer extends AbstractPreparer
{
  private Root _source;
  private CustomerCouponSearchResponse _target;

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
	  // The candidate must be the reply as a String, or the cast throws ClassCastException.
	  _source =ErzHelper.converyToJavaBean( ((String)argPreparerCandidate),Root.class);
	  _target=new CustomerCouponSearchResponse();
  }
}
