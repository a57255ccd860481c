package cna.tenderauth.impl.pgs.util;

public class PgsCurrencyConvertCode {

	
	/**
	 * ISO4217 币种 代码表
	 * 我们系统 当前货币名称==>请转换如下所需要的代码值
	 * @param currencyId currency id of the system
	 * @return CurrencyCode
	 */
	
	public static String CurrencyConvertCode(String currencyId) {
		// Only CNY is mapped, to "156"; any other id, including null, is returned unchanged.
		String currencyCode = null;
		
		if ("CNY".equalsIgnoreCase(currencyId)) {
			currencyCode = "156";// ISO 4217 numeric code for CNY (人民币)
			
		}else {
			currencyCode = currencyId;
		}
		
		return currencyCode;
	
	  }
	   
	  }
