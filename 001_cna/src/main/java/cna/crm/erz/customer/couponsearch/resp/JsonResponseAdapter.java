package cna.crm.erz.customer.couponsearch.resp;

import cna.crm.erz.ErzErrorException;
import cna.crm.erz.ErzHelper;

import dtv.servicex.resp.IResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

/**
 * Rejects a reply before it is adapted unless its result code is 200 and it carries a promotion
 * code.
 */
public class JsonResponseAdapter implements IResponseAdapter{

	@Override
	public void setParameter(String name, Object value) {
		
	}

	@Override
	public IServiceResponseData adaptResponse(IServiceResponseData data) {
		String rawResponse = data.getRawResponse().toString();
		
		Root root = ErzHelper.converyToJavaBean(rawResponse, Root.class);
		// A null root or null result goes to the else branch and is reported as a coupon error.
		if(root!=null&&root.getResult()!=null&&root.getResult().getCode()==200){
			if(root.getResult().getPromotionCode()==null){
				// A success code without a promotion code still counts as an error, since the
				// serial number is taken from that code.
				throw new ErzErrorException("_couponerror");
			}
			return data;
		}else{
			throw new ErzErrorException(root!=null&&root.getResult()!=null ? root.getResult().getMessage() : "_couponerror");
		}
	}
		
}
