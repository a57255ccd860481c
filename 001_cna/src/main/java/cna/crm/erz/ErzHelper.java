/*
 * Loads ERZ connection settings from a data source and turns a transaction into coupon and voucher
 * redemption requests. initialize copies the data source's properties into fields through
 * setParameter, and the timeout getters then return milliseconds. Coupon numbers come from the
 * sale lines' deal modifiers; they are serialized to JSON and stored as a queue row for later
 * sending. A voucher code is serialized and sent at once through the injected IErzServices. Both
 * requests share the sale number built by getSaleNo and a four-digit shop code.
 */
package cna.crm.erz;

import cna.crm.erz.coupon.redeem.req.Root;
import cna.crm.erz.voucher.redeem.req.IVoucherRedeemRequest;
import cna.crm.erz.voucher.redeem.req.VoucherRedeemRequest;
import cna.crm.erz.voucher.redeem.req.VoucherRoot;
import cna.xst.dao.crm.CnaCrmRequestQueueId;
import cna.xst.dao.crm.ICnaCrmRequestQueue;

import com.alibaba.fastjson.JSON;

import dtv.data2.access.DataFactory;
import dtv.data2.access.datasource.DataSourceDescriptor;
import dtv.data2.access.datasource.DataSourceFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ErzHelper {

    /**
     * Only the instance method Redeem calls get() on this provider. The static coupon path never
     * uses it and only writes to the queue.
     */
    @Inject protected Provider<IErzServices> _ErzServices;

	private String _dataSource;
    private String _appid;
    private String _token;
    private int _connectTimeout;
    private int _readTimeout;

    private static final int DEFAULT_CONNECT_TIMEOUT = 30;
    private static final int DEFAULT_READ_TIMEOUT = 30;


	public String getDataSource() {
		return _dataSource;
	}

	public void setDataSource(String argDataSource) {
		_dataSource = argDataSource;
	}


	public String getAppId() {
		return _appid;
	}

	public void setAppId(String argAppId) {
		_appid = argAppId;
	}

	public String getToken() {
		return _token;
	}

	public void setToken(String argToken) {
		_token = argToken;
	}

	/**
	 * A value of 0 means the setting is unset, which gives the default of 30 seconds. The result
	 * is converted to milliseconds, so a configured 45 returns 45000 and an unset value returns
	 * 30000.
	 */
	public int getConnectTimeout() {
		return ((_connectTimeout == 0) ? DEFAULT_CONNECT_TIMEOUT
				: _connectTimeout) * 1000;
	}

	public void setConnectTimeout(int argConnectTimeout) {
		_connectTimeout = argConnectTimeout;
	}

	public int getReadTimeout() {
		return ((_readTimeout == 0) ? DEFAULT_READ_TIMEOUT
				: _readTimeout) * 1000;
	}

	public void setReadTimeout(int argReadTimeout) {
		_readTimeout = argReadTimeout;
	}

	/**
	 * Every property of the named data source goes through setParameter, and names it does not
	 * recognize are ignored. A timeout value that is not an integer makes Integer.parseInt throw
	 * NumberFormatException, which stops the loop partway through.
	 */
	public void initialize(String argDataSource) {
		DataSourceFactory factory = DataSourceFactory.getInstance();
		DataSourceDescriptor source = factory
				.getDataSourceDescriptor(argDataSource);

		setDataSource(argDataSource);

		Properties props = source.getProperties();
		Set<Map.Entry<Object, Object>> entries = props.entrySet();
		for (Map.Entry<Object, Object> setProp : entries) {
			this.setParameter(setProp.getKey().toString(),
					setProp.getValue().toString());
		}
	}

	/**
	 * Names are matched case-insensitively: Appid, token, ConnectTimeout and ReadTimeout. A later
	 * property with the same name overwrites an earlier one.
	 */
	private void setParameter(String argName, Object argValue) {
		if ("Appid".equalsIgnoreCase(argName)) {
			setAppId(argValue.toString());
		} else if ("token".equalsIgnoreCase(argName)) {
			setToken(argValue.toString());
		} else if (ErzConstants.PARAM_CONNECT_TIMEOUT
				.equalsIgnoreCase(argName)) {
			setConnectTimeout(Integer.parseInt(argValue.toString()));
		} else if (ErzConstants.PARAM_READ_TIMEOUT.equalsIgnoreCase(argName)) {
			setReadTimeout((int) (Integer.parseInt(argValue.toString())));
		}
	}


    /**
     * If parsing throws, this prints the stack trace and returns null. Callers must therefore
     * check for null.
     */
    public static <T> T converyToJavaBean(String json, Class<T> c) {
        T t = null;
        try {
            t = JSON.parseObject(json, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
    /**
     * Each line item is checked. Only sale/return lines count, and on them only modifiers with
     * reason code DEAL that are not voided. The coupon number is the text after the first
     * underscore in the serial number: serial AB_123 gives 123, and A_B_C gives B_C. A serial
     * without an underscore is skipped. Duplicates keep their first position. If no coupons are
     * found, nothing is queued.
     */
    public static void AddCouponRedeemToErzQueue(IRetailTransaction argTran){
        List<String> couponno = new ArrayList<String>();
        String coupon = "";

        for (IRetailTransactionLineItem x: argTran.getLineItems(IRetailTransactionLineItem.class))
        {
            if (x instanceof ISaleReturnLineItem)
            {
                ISaleReturnLineItem lineItem = (ISaleReturnLineItem) x;
                List<IRetailPriceModifier> priceModifiers = lineItem.getRetailPriceModifiers();
                if (priceModifiers.size() > 0) {
                	for (IRetailPriceModifier pmod : priceModifiers) {
                		if (pmod.getRetailPriceModifierReasonCode().equalsIgnoreCase("DEAL") && !pmod.getVoid()) {
                			if (pmod.getSerialNumber() != null && pmod.getSerialNumber().indexOf("_") != -1) {
                				coupon = pmod.getSerialNumber().substring((pmod.getSerialNumber().indexOf("_")+1),
                						pmod.getSerialNumber().length());
                				if (!couponno.contains(coupon))
                					couponno.add(coupon);
                			}
                		}
                	}
                }
            }
        }

        if (couponno.size() > 0) {
        	AddCouponRedeemToErzQueue(couponno, argTran);
        }
    }
    /**
     * The single code is wrapped in a list and sent immediately through Redeem, unlike coupons,
     * which are only queued.
     */
    public void AddVoucherRedeemToErz(IRetailTransaction argTran,String vouchercode) {
    	List<String> voucher = new ArrayList<String>();
    	voucher.add(vouchercode);
    	if(voucher.size() > 0) {
    		AddVoucherRedeemToErzQueue(voucher, argTran);
    	}
    }
    /**
     * Brand is empty and sales money is zero in this request. The shop code pads the configured
     * location to four digits, so location 7 becomes 0007.
     */
    private void AddVoucherRedeemToErzQueue(List<String> argvoucher,IRetailTransaction argTran) {
    	VoucherRoot root = new VoucherRoot();
    	root.setCouponNos(argvoucher);
    	root.setSalesNo(getSaleNo(argTran));
    	root.setConsumeBrand("");
    	root.setShopCode(String.format("%04d", ConfigurationMgr.getRetailLocationId()));
    	root.setSalesMoney(BigDecimal.ZERO);
    	String json = convertToJons(root);
    	Redeem(json);
    }
    /**
     * An ErzErrorException from building or sending the request passes through unchanged. Any
     * other exception is wrapped in one, so callers see only this unchecked type.
     */
    public void Redeem(String json){
    	IVoucherRedeemRequest request;
    	try {
    		request = new VoucherRedeemRequest(json);
    		_ErzServices.get().voucherRedeem(request);
    	} catch(ErzErrorException ex) {
    		throw  ex;
    	} catch (Exception ex) {
        	throw new ErzErrorException(ex);
    	}
    }

    /**
     * The consume time is the current local time in yyyy-MM-dd HH:mm:ss format. The sales money is
     * the transaction total converted to double. The JSON is stored under the API name
     * ERZ_COUPON_REDEEM rather than sent.
     */
    private static void AddCouponRedeemToErzQueue(List<String> argcouponno, IRetailTransaction argTran) {
        Root root;
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        root = new Root();
        root.setCoupNos(argcouponno);
        root.setSalesNo(getSaleNo(argTran));
        root.setConsumeTime(sdf.format(d));
        root.setConsumeUser(argTran.getCreateUserId());
        root.setShopCode(String.format("%04d", ConfigurationMgr.getRetailLocationId()));
        root.setSalesMoney(argTran.getTotal().doubleValue());

        String json = convertToJons(root);
        AddErzRequestQueue(RequestType.ERZ_COUPON_REDEEM.name(), json);
    }

	/**
	 * The parts are joined as the location padded to four digits, the workstation padded to two
	 * digits, the business date in yyyyMMdd form and the unpadded transaction sequence. For
	 * example, location 12, workstation 3 and sequence 457 give 0012, then 03, then the eight date
	 * digits, then 457, so the length varies with the sequence.
	 */
	private static String getSaleNo(IRetailTransaction argTran) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");
		return new StringBuilder(String.format("%04d", ConfigurationMgr.getRetailLocationId()))
				.append(String.format("%02d", argTran.getWorkstationId()))
		        .append(format.format(argTran.getBusinessDate()))
		        .append(Long.toString(argTran.getTransactionSequence()))
		        .toString();
	}

	/**
	 * The row key comes from the configured organization, location and workstation plus a fresh
	 * request ID. makePersistent saves the row with its JSON and API name and does not send
	 * anything itself.
	 */
	private static void AddErzRequestQueue(String argServiceId, String argRequest) {
		CnaCrmRequestQueueId queueId = new CnaCrmRequestQueueId();
		queueId.setOrganizationId(ConfigurationMgr.getOrganizationId());
		queueId.setRetailLocationId(new Long(ConfigurationMgr.getRetailLocationId()));
		queueId.setWorkstationId(new Long(ConfigurationMgr.getWorkstationId()));

		queueId.setRequestId(getRequestID());
		ICnaCrmRequestQueue queueModel = (ICnaCrmRequestQueue) DataFactory.createObject(queueId, ICnaCrmRequestQueue.class);
		queueModel.setRequestData(argRequest);
		queueModel.setApiname(argServiceId);
		DataFactory.makePersistent(queueModel);
	}



	/**
	 * If serialization throws, this prints the stack trace and returns an empty string, and that
	 * empty string is what gets queued or sent.
	 */
	public static String convertToJons(Object obj) {
        String json = "";
        try {
            json = JSON.toJSONString(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

	/**
	 * Each call takes the next value of the named long sequence, so every queue row gets a new ID.
	 */
	public static String getRequestID() {
		long nextID = SequenceFactory.getNextLongValue("ArvatoRequestID", new Object[0]);
		return String.valueOf(nextID);
	}

}
