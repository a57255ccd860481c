/*
 * Turns a parsed coupon reply into one Xstore coupon on the response. A coupon is built only when
 * the status flag is true, a result is present and its code is 200; in every other case the target
 * keeps whatever coupon it already had.
 */
package cna.crm.erz.customer.couponsearch.resp;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.dsc.ICoupon;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ErzCustomerCouponSearchToXstoreQueryResultsAdapter extends AbstractAdapter
{

  public void adapt(Object argSource, Object argTarget)
  {
	  Root source = (Root)argSource;
	  CustomerCouponSearchResponse target = (CustomerCouponSearchResponse)argTarget;
	  // A new formatter is made on each call, so no formatter state is shared between calls.
	  SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
	  
	  if(source!=null && source.getStatus()==true){
		  if(source.getResult() != null){
			  Result coupons = source.getResult();
			  if(coupons.getCode()==200){
				  // The promotion code is split on colons, and the fourth piece becomes the serial
				  // number: a:b:c:d gives d, so the code needs at least four pieces.
				  String arr[] = coupons.getPromotionCode().split(":");
				  
				  ICoupon coupon = (ICoupon)DataFactory.createObject(ICoupon.class);
				  coupon.setOrganizationId(ConfigurationMgr.getOrganizationId());
				  coupon.setCouponSerialNumber(arr[3].toString());
				  coupon.setOrgCode("*");
				  coupon.setOrgValue("*");
				  coupon.setDiscountCode(null);
				  coupon.setCouponType("INPUT_COUPON");
				  coupon.setSerialized(Boolean.valueOf(false));
				  coupon.setDataSource("Erz");
				  // an end date of "0" means the coupon does not expire
				  if(coupons.getEndDate().equalsIgnoreCase("0")){
					  try {
						coupon.setExpirationDate(sdf.parse("2222-01-01 23:59:59"));
					} catch (ParseException e) {
						// expiration date stays unset
					}
				  }else{
					  try {
						  // The end-of-day time is appended so the coupon stays valid through its
						  // whole end date; text not in yyyy-MM-dd form fails to parse and leaves
						  // the expiration unset.
						  String ExpirationDate=coupons.getEndDate()+" 23:59:59";
						  coupon.setExpirationDate(sdf.parse(ExpirationDate));
					  }
					  catch (ParseException e) {
						  // expiration date stays unset
					  }
				  }
				  coupon.setCreateUserId("Erz");
				  
				  target.setCoupon(coupon);
			  }
		  }
	  }
  }
}
