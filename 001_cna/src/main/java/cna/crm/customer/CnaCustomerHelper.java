/*
 * Entry points that CRM code calls to look up, add and retrieve customers, submit transactions and
 * coupons, and queue or replay requests to the CRM web service. Most methods delegate to the
 * fetch, add, transaction and coupon helpers, whose results are read back right after the call.
 * replicationDataCreate stores a request in the CRM request queue, and replicateData sends one
 * stored queue record; CrmPersistenceStrategy calls replicateData for queue records that are not
 * coupon redemptions. The add and coupon methods log failures and return null, while the
 * transaction and replication methods rethrow them as DtxException.
 */
package cna.crm.customer;

import cna.crm.coupon.CustomerCouponHelper;
import cna.crm.customer.add.CustomerAddHelper;
import cna.crm.customer.fetch.CustomerFetchHelper;
import cna.crm.customer.trans.CustomerTransHelper;
import cna.crm.customer.trans.CustomerTransResponse;
import cna.xst.dao.crm.CnaCrmRequestQueueId;
import cna.xst.dao.crm.ICnaCrmRequestQueue;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.exception.DtxException;
import dtv.pos.assistance.TrainingModeHelper;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.crm.cust.ICustomerRetrieveRequest;
import dtv.xst.crm.cust.ICustomerRetrieveResponse;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class CnaCustomerHelper 
{
	private static final Logger logger_ = Logger.getLogger(CnaCustomerHelper.class);
	
	protected static final IQueryKey<ICustomerQueryResult> CRM_CUSTOMER_LOOKUP = 
			new QueryKey<ICustomerQueryResult>("CRM_CUSTOMER_LOOKUP",ICustomerQueryResult.class);
	
	protected static final IQueryKey<ICustomerQueryResult> CNA_CRM_CUSTOMER_LOOKUPPASSPORT = 
			new QueryKey<ICustomerQueryResult>("CNA_CRM_CUSTOMER_LOOKUPPASSPORT",ICustomerQueryResult.class);
	
	 /**
     * 0.0 as a constant.
     */
    public static final BigDecimal ZERO = BigDecimal.ZERO;
	
	private CnaCustomerHelper()
	{
		
	}
	
	@SuppressWarnings("static-access")
	public IQueryResultList<ICustomerQueryResult> searchCustomer(String argValue, int argType)
	{
		IQueryKey<ICustomerQueryResult> queryKey = CRM_CUSTOMER_LOOKUP;
		
		// Type 1 searches by telephone and every other value searches by customer code; both read
		// their results under CRM_CUSTOMER_LOOKUP.
		if (argType == 1)
		{
			CustomerFetchHelper.fetchByTelephone(argValue);
			return CustomerFetchHelper.getFetchResults(queryKey);
		}
		else
		{
			CustomerFetchHelper.fetchByCustomer(argValue);
			return CustomerFetchHelper.getFetchResults(queryKey);
		}
	}
	
	public IQueryResultList<ICustomerQueryResult> searchCustomerPassPort(String argValue)
	{
		IQueryKey<ICustomerQueryResult> queryKey = CNA_CRM_CUSTOMER_LOOKUPPASSPORT;
			
		CustomerFetchHelper.fetchPasspPort(argValue);
		return CustomerFetchHelper.getFetchResults(queryKey);

	}
	
	
	/**
	 * This method is used to retrieve a customer.
	 * 
	 * @param argRequest
	 * @return
	 */
	public static ICustomerRetrieveResponse retrieveCustomer(ICustomerRetrieveRequest argRequest) {

		// The party id's text is sent through the passport lookup, and the response is then read
		// from the fetch helper's stored result.
		CustomerFetchHelper.fetchPasspPort(((PartyId) argRequest.getModelId()).getPartyId().toString());
		return CustomerFetchHelper.retrieveCustomerResponse();
	}
	

	public static void replicationDataCreate(String apiName,String argRequest) {
		CnaCrmRequestQueueId queueId = new CnaCrmRequestQueueId();
		queueId.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
		// The retail location id is narrowed through int before it is boxed as a Long.
		queueId.setRetailLocationId(
				new Long(AbstractPersistenceDefaults.getInstance().getRetailLocationId().intValue()));
		queueId.setWorkstationId(AbstractPersistenceDefaults.getInstance().getWorkstationId());
		// The request id from ArvatoWsHelper completes the queue key together with the
		// organization, location and workstation.
		queueId.setRequestId(ArvatoWsHelper.getRequestID());
		ICnaCrmRequestQueue queueModel = (ICnaCrmRequestQueue) DataFactory.createObject(queueId,
				ICnaCrmRequestQueue.class);
		queueModel.setRequestData(argRequest);
		queueModel.setApiname(apiName);
		DataFactory.makePersistent(queueModel);
	}
	
	public static Object addCustomer(CnaCustomerNewModel argAdd)
	{
		Object object = null;
		try {
			CnaCustomerNewModel addCust = CustomerAddHelper.add(argAdd);
			object = CustomerAddHelper.addCustomerResponse(addCust);
		}catch (Exception ee)
		{
			logger_.error("Exception occurred while add customer",ee);
		}
		return object;
	}
	

    /**
     * This method is used to submit a retail transaction to CRM.
     * 
     * @param argTranType
     * @param retailTran
     * @param postVoidRetailTran
     * @return   
     */
	public static Object retrieveTrans(String argTranType,IRetailTransaction retailTran,IPostVoidTransaction postVoidRetailTran)
	{
		Object object = null;
		try {
			CustomerTransHelper.submitTran(argTranType,retailTran,postVoidRetailTran);
		}catch (Exception ee)
		{
			logger_.error("Exception occurred when retrieve transaction",ee);
			// Unlike addCustomer and verificationcoupon, this method passes a failure to the
			// caller wrapped in DtxException.
			throw new DtxException("Exception occurred when retrieve transaction, " + ee);
		}
		return object;
	}
	
	public static ICoupon verificationcoupon(String argcoupon,String argcustomer)
	{
		ICoupon Coupon = null;
		try {
			
			
			// The submit must come first, because it fills the shared reply and map that
			// retrieveCouponResponse reads; any error here yields null.
			CustomerCouponHelper.submitCoupon(argcoupon,argcustomer);
			Coupon =CustomerCouponHelper.retrieveCouponResponse(argcoupon);
			return Coupon;
			
		}catch (Exception ee)
		{
			logger_.error("Exception occurred when retrieve transaction",ee);
		}
		return Coupon;
	}
	
	public static void replicateData(CnaCrmRequestQueueDAO requestQueue) {
		String requestData = null;
		String Apiname = null;
		String responseXml = null;
		// In training mode nothing is sent, and the method returns without error.
		if (!TrainingModeHelper.getInstance().isTrainingMode()) {
			Apiname = requestQueue.getApiname();
			requestData = requestQueue.getRequestData();
			try {
				responseXml = ArvatoWsHelper.sendReplicationDate(requestData, Apiname);

				// resolve the response
				CustomerTransResponse response_ = new CustomerTransResponse();

				response_.Resolve(responseXml);
				// check the response for errors
				ArvatoWsHelper.checkErrors(response_.getErrorDescription(), response_.getErrorCode(),
						response_.isSuccess());
				// A non-S01 reply becomes an exception even when checkErrors did not throw. The
				// catch below rewraps it, so the caller sees a DtxException for any exception.
				if (response_.isSuccess()!=true)
				{
					throw new DtxException("Exception occurred while replicaiton to CRM");
				}
			} catch (Exception ee) {
				logger_.error("Exception occurred while replicaiton to CNACrm, ",ee);
				throw new DtxException("Exception occurred while replicaiton to CRM, "+ ee.toString());
			}
		}
	}
}
