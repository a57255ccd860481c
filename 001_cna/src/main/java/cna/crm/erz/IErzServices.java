/*
 * Declares the five ERZ operations: three searches and two redemptions. ErzServicesImpl declares
 * the unchecked ErzErrorException instead of ServiceException for couponsearch, vouchersearch and
 * voucherRedeem, which Java allows because an override may drop checked exceptions.
 */
package cna.crm.erz;

import cna.crm.erz.customer.couponlistsearch.resp.ICustomerCouponListSearchResponse;
import cna.crm.erz.customer.couponsearch.resp.ICustomerCouponSearchResponse;
import cna.crm.erz.customer.vouchersearch.resp.ICustomerVoucherSearchResponse;

import dtv.service.IService;
import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;

public interface IErzServices extends IService {

	public ICustomerCouponListSearchResponse couponlistsearch(IServiceRequest argRequest) throws ServiceException;
	
	public ICustomerCouponSearchResponse couponsearch(IServiceRequest argRequest) throws ServiceException;
	
	public ICustomerVoucherSearchResponse vouchersearch(IServiceRequest argRequest) throws ServiceException;
	
	public void couponRedeem(IServiceRequest argRequest) throws ServiceException;
	
	public void voucherRedeem(IServiceRequest argRequest) throws ServiceException;

}
