/*
 * Holds the coupon numbers, shop code, sales number, consume time, consume user and sales amount
 * for one coupon redeem. The fields keep capitalised names while their accessors use camel case.
 */
package cna.crm.erz.coupon.redeem.req;

import java.util.List;

public class Root 
{
	private List<String> CoupNos;
	private String ShopCode;
	private String SalesNo;
	private String ConsumeTime;
	private String ConsumeUser;
	/**
	 * A primitive double, so it reads 0.0 until it is set, while the other fields stay null.
	 */
	private double SalesMoney;

	public void setCoupNos( List<String> coupNos){
		this.CoupNos=coupNos;
	}
	public List<String> getCoupNos(){
		return this.CoupNos;
	}

	public void setShopCode( String shopCode){
		this.ShopCode=shopCode;
	}
	public String getShopCode(){
		return this.ShopCode;
	}

	public void setSalesNo( String salesNo){
		this.SalesNo=salesNo;
	}
	public String getSalesNo(){
		return this.SalesNo;
	}

	public void setConsumeTime( String consumeTime){
		this.ConsumeTime=consumeTime;
	}
	public String getConsumeTime(){
		return this.ConsumeTime;
	}

	public void setConsumeUser( String consumeUser){
		this.ConsumeUser=consumeUser;
	}
	public String getConsumeUser(){
		return this.ConsumeUser;
	}

	public void setSalesMoney( double salesMoney){
		this.SalesMoney=salesMoney;
	}
	public double getSalesMoney(){
		return this.SalesMoney;
	}
}
