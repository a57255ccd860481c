/*
 * Routes each ERZ operation to a service handler. It looks the handler up by a RequestType name
 * and passes that same name to handleService. The search methods turn the handler's result into a
 * typed response or null, and the redeem methods ignore the result. couponlistsearch and
 * couponRedeem report failures as ServiceException; couponsearch, vouchersearch and voucherRedeem
 * use ErzErrorException.
 */
package cna.crm.erz;

import cna.crm.erz.customer.couponlistsearch.resp.CustomerCouponListSearchResponse;
import cna.crm.erz.customer.couponlistsearch.resp.ICustomerCouponListSearchResponse;
import cna.crm.erz.customer.couponsearch.resp.CustomerCouponSearchResponse;
import cna.crm.erz.customer.couponsearch.resp.ICustomerCouponSearchResponse;
import cna.crm.erz.customer.vouchersearch.resp.CustomerVoucherSearchResponse;
import cna.crm.erz.customer.vouchersearch.resp.ICustomerVoucherSearchResponse;

import dtv.service.ServiceException;
import dtv.service.req.IServiceRequest;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.impl.AbstractHandlerBasedService;
import dtv.servicex.impl.DefaultServiceHandlerFactory;

import java.util.List;

public class ErzServicesImpl extends AbstractHandlerBasedService implements IErzServices {
	
	/**
	 * Each service instance creates one factory, and every lookup in this class goes through it.
	 */
	private final IServiceHandlerFactory _serviceHandlerFactory = new DefaultServiceHandlerFactory();

	@Override
	public IServiceHandlerFactory getServiceHandlerFactory() {
		return _serviceHandlerFactory;
	}

	@Override
	public ICustomerCouponListSearchResponse couponlistsearch(IServiceRequest argRequest) throws ServiceException {
		try {
			IServiceHandler lookupHandler = getServiceHandlerFactory().getServiceHandler(RequestType.ERZ_CUSTOMER_COUPON_LIST.name());
        	Object response = lookupHandler.handleService(argRequest, RequestType.ERZ_CUSTOMER_COUPON_LIST.name());
        	// The raw result is cast to a list without checking its element type. A null or empty
        	// list makes the method return null rather than an empty response.
        	List<ICustomerCouponListQueryResult> result = (response == null) ? null : (List) response;
        	if (result != null && result.size() != 0) {
        		return new CustomerCouponListSearchResponse(result);
        	} else {
        		return null;
        	}
        } catch (ServiceException ex) {
        	throw ex;
        } catch (Exception ex) {
        	throw new ServiceException(ex);
        }
	}

	@Override
	public ICustomerCouponSearchResponse couponsearch(IServiceRequest argRequest) throws ErzErrorException {
		try {
			IServiceHandler lookupHandler = getServiceHandlerFactory().getServiceHandler(RequestType.ERZ_CUSTOMER_COUPON.name());
        	Object response = lookupHandler.handleService(argRequest, RequestType.ERZ_CUSTOMER_COUPON.name());
        	// A result of any other type is treated like no result and returns null instead of
        	// throwing a cast error.
        	return (response == null || !(response instanceof CustomerCouponSearchResponse))
        			? null : (CustomerCouponSearchResponse) response;
        } catch (ErzErrorException ex) {
        	throw ex;
        } catch (Exception ex) {
        	throw new ErzErrorException(ex);
        }

	}

	@Override
	public ICustomerVoucherSearchResponse vouchersearch(IServiceRequest argRequest) throws ErzErrorException {
		try {
			IServiceHandler lookupHandler = getServiceHandlerFactory().getServiceHandler(RequestType.ERZ_CUSTOMER_VOUCHER.name());
        	Object response = lookupHandler.handleService(argRequest, RequestType.ERZ_CUSTOMER_VOUCHER.name());
        	// This works like couponsearch: only a CustomerVoucherSearchResponse is returned, and
        	// anything else gives null.
        	return (response == null || !(response instanceof CustomerVoucherSearchResponse))
        			? null : (CustomerVoucherSearchResponse) response;
        } catch (ErzErrorException ex) {
        	throw ex;
        } catch (Exception ex) {
        	throw new ErzErrorException(ex);
        }
	}
	@Override
	public void couponRedeem(IServiceRequest argRequest) throws ServiceException {
		try {
			IServiceHandler lookupHandler = getServiceHandlerFactory().getServiceHandler(RequestType.ERZ_COUPON_REDEEM.name());
			// The handler's result is discarded. A ServiceException is rethrown as is; any other
			// failure is wrapped in a ServiceException.
			lookupHandler.handleService(argRequest, RequestType.ERZ_COUPON_REDEEM.name());
        } catch (ServiceException ex) {
        	throw ex;
        } catch (Exception ex) {
        	throw new ServiceException(ex);
        }
	}
	@Override
	public void voucherRedeem(IServiceRequest argRequest) throws ErzErrorException {
		try {
			IServiceHandler lookupHandler = getServiceHandlerFactory().getServiceHandler(RequestType.ERZ_VOUCHER_REDEEM.name());
			// The handler's result is discarded. An ErzErrorException passes through unchanged,
			// and any other exception is wrapped in one.
			lookupHandler.handleService(argRequest, RequestType.ERZ_VOUCHER_REDEEM.name());
        } catch (ErzErrorException ex) {
        	throw ex;
        } catch (Exception ex) {
        	throw new ErzErrorException(ex);
        }

	}

}
