/*
 * Routes persistence-framework reads and writes for CRM data to remote services. Queries are
 * dispatched by key prefix and object ids by id type, going either to the injected Erz services or
 * to CnaCustomerHelper. Writes of CRM request-queue records are sent out at once, either as a
 * coupon redemption or as a CRM replication. Query failures become null; id lookups return null
 * for party failures but let coupon and voucher errors through; write failures propagate to the
 * caller.
 */
package cna.crm.customer;

import cna.crm.erz.ErzErrorException;
import cna.crm.erz.ICustomerCouponListQueryResult;
import cna.crm.erz.IErzServices;
import cna.crm.erz.RequestType;
import cna.crm.erz.coupon.redeem.req.CouponRedeemRequest;
import cna.crm.erz.coupon.redeem.req.ICouponRedeemRequest;
import cna.crm.erz.customer.couponlistsearch.req.CustomerCouponListSearchRequest;
import cna.crm.erz.customer.couponlistsearch.req.ICustomerCouponListSearchRequest;
import cna.crm.erz.customer.couponlistsearch.resp.ICustomerCouponListSearchResponse;
import cna.crm.erz.customer.couponsearch.req.CustomerCouponSearchRequest;
import cna.crm.erz.customer.couponsearch.req.ICustomerCouponSearchRequest;
import cna.crm.erz.customer.couponsearch.resp.ICustomerCouponSearchResponse;
import cna.crm.erz.customer.vouchersearch.req.CustomerVoucherSearchRequest;
import cna.crm.erz.customer.vouchersearch.req.ICustomerVoucherSearchRequest;
import cna.crm.erz.customer.vouchersearch.resp.ICustomerVoucherSearchResponse;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IPersistable;
import dtv.data2.access.QueryResultList;
import dtv.data2.access.impl.ITransactionalPersister;
import dtv.data2.access.transaction.TransactionToken;
import dtv.service.req.IServiceRequest;
import dtv.xst.crm.cust.ICustomerRetrieveRequest;
import dtv.xst.crm.cust.ICustomerRetrieveResponse;
import dtv.xst.crm.impl.cust.lookup.req.CustomerRetrieveRequest;
import dtv.xst.crm.relate.impl.cust.PersistenceStrategy;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.dsc.CouponId;
import dtv.xst.dao.ttr.VoucherId;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.log4j.Logger;

public class CrmPersistenceStrategy extends PersistenceStrategy
{
	private static final Logger logger_ = Logger.getLogger(CrmPersistenceStrategy.class);

	private ITransactionalPersister _customerPersister = null;

	/**
	 * The service is obtained through get() at each use rather than held directly.
	 */
	@Inject
	protected Provider<IErzServices> _ErzServices;
	
	/**
	 * This instance is used for the passport search, which is an instance method of
	 * CnaCustomerHelper.
	 */
	@Inject
	private CnaCustomerHelper _cnacustomerHelper;

	public CrmPersistenceStrategy()
	{

	}
	
	
	/**
	 * Implementation of getObjectByQuery(). Dispatches the CRM queries based on the query key.
	 * 
	 */
	@Override
	public Object getObjectByQuery(String argKey, Map<String, Object> argParams)
	{

		try {
			
			
			// coupon list search
			if (argKey.startsWith("CNA_CRM_CUSTOMER_COUPONLIST"))
			{
				
				// Keys are matched by prefix, so any key starting with CNA_CRM_CUSTOMER_COUPONLIST
				// lands here; argParams is passed whole to the request.
				ICustomerCouponListSearchRequest request = new CustomerCouponListSearchRequest(argParams);
						
				ICustomerCouponListSearchResponse  response  = _ErzServices.get().couponlistsearch((IServiceRequest) request);
				// A missing response and missing results both give null, the same as an unknown
				// key.
				if (response != null && response.getResults() != null)
				{
					return QueryResultList.makeList(response.getResults(), ICustomerCouponListQueryResult.class);
				}
				else
				{
					return null;
				}
	        }
			else if (argKey.startsWith("CNA_CRM_CUSTOMER_LOOKUPPASSPORT"))
			{
				// argIDCode is required; if it is absent, the resulting exception is caught below
				// and the query returns null.
				String Number = argParams.get("argIDCode").toString();
				
				return _cnacustomerHelper.searchCustomerPassPort(Number);
	        }
			
			return null;
		}
		catch(Exception ex)
		{
			// Every exception, including service errors, is reported as null, so callers cannot
			// tell a failure from no match.
			return null;
		}
	}
	
	/**
	 * Finds and returns the object which can be uniquely identified by the specified
	 * <code>IObjectId</code> Object.
	 * 
	 * @param argId The <code>IObjectId</code> of the object to be retrieved.
	 * @return The retrieved object, if it exists, <code>null</code> if the object cannot be found
	 * 
	 */
	@Override
	public IDataModel getObjectById(IObjectId argId)
	{
		try
		{
			// coupon search
			if (argId instanceof CouponId)
			{
				CouponId couponId = (CouponId)argId;
				ICustomerCouponSearchRequest request = new CustomerCouponSearchRequest(couponId);
				// The coupon and voucher lookups sit outside the inner try, so their exceptions
				// reach the caller.
				ICustomerCouponSearchResponse response = (ICustomerCouponSearchResponse) _ErzServices.get().couponsearch(request);
				return (response == null ? null : response.getCoupon());
			}
			// voucher search
			if (argId instanceof VoucherId)
			{
				VoucherId voucherId = (VoucherId)argId;
				ICustomerVoucherSearchRequest request = new CustomerVoucherSearchRequest(voucherId);
				ICustomerVoucherSearchResponse response = _ErzServices.get().vouchersearch(request);
				return (response == null ? null : response.getVoucher());
			}
			else if (!(argId instanceof PartyId))
			{
				// Any id other than a coupon, voucher or party id yields null.
				return null;
			}
	
			try
			{
				ICustomerRetrieveRequest request = new CustomerRetrieveRequest((PartyId)argId);
				// The party lookup goes through the passport fetch with the party id; any
				// exception here is logged and gives null.
				ICustomerRetrieveResponse response = (ICustomerRetrieveResponse) CnaCustomerHelper.retrieveCustomer(request);
				return ((ICustomerRetrieveResponse) response).getResult();
			}
			catch(ClassCastException ex)
			{
				// Object id does not match the expected type
				logger_.debug("Cannot retrieve model of type [" + argId + "].");
				logger_.error(ex.getMessage(), ex);
				return null;
			}
			catch(Exception ex)
			{
				logger_.error(ex.getMessage(), ex);
				return null;
			}
		}
		catch(ErzErrorException ex)
		{
			throw ex;
		}
	}	


	/**
	 * Used to insert a new persistable object into the persistence repository.
	 * <p>
	 * 
	 * This method will not return any value; however, it is still safe to store the return object
	 * for the purpose of locking the created object.
	 * 
	 */
	@Override
	protected void makePersistentImpl(TransactionToken argTransToken, IPersistable argPersistable)
	{
		try
		{
			if (argPersistable instanceof CnaCrmRequestQueueDAO)
			{
				CnaCrmRequestQueueDAO dao = (CnaCrmRequestQueueDAO)argPersistable;
				// Only queue records whose api name equals the ERZ_COUPON_REDEEM enum name go to
				// the redeem service.
				if (RequestType.ERZ_COUPON_REDEEM.name().equals(dao.getApiname()))
				{
					ICouponRedeemRequest request = new CouponRedeemRequest(dao);
					_ErzServices.get().couponRedeem(request);
				}
				else
				{
					CnaCrmRequestQueueDAO requestQueue = (CnaCrmRequestQueueDAO)argPersistable;
					// Every other queue record is sent to the CRM immediately; a failed or non-S01
					// reply raises a DtxException out of this write.
					CnaCustomerHelper.replicateData(requestQueue);
				}
			}
			else
			{
				// Objects that are not queue records are handed to the transactional persister for
				// its usual preparation.
				_customerPersister.prepareForPersistence(argTransToken, argPersistable);
			}
		}
		catch(ErzErrorException ex)
		{
			throw ex;
		}
	}

}
