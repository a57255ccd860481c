/*
 * Copies the voucher serial number from the search request into a new map under the CouponNo key.
 * It then sets that map on the outgoing request, replacing any earlier one.
 */
package cna.crm.erz.customer.vouchersearch.req;

import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.ttr.VoucherId;

import java.util.HashMap;
import java.util.Map;

public class XstoreToErzCustomerVoucherSearchAdapter extends AbstractAdapter {

	public void adapt(Object argSource, Object argTarget) {
		ICustomerVoucherSearchRequest source = (ICustomerVoucherSearchRequest) argSource;
		ErzCustomerVoucherSearchRequest target = (ErzCustomerVoucherSearchRequest) argTarget;

		// When no voucher id was set this is null, and reading the serial number below throws
		// NullPointerException.
		VoucherId voucherId = source.getArgVoucherId();

		Map<String, String> params = new HashMap<String, String>();
		params.put("CouponNo", voucherId.getSerialNumber());

		target.setParams(params);
	}

}
