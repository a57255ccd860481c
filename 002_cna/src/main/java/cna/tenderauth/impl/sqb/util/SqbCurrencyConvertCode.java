package cna.tenderauth.impl.sqb.util;

/**
 * Turns a currency id into the code the request sends.
 */
public class SqbCurrencyConvertCode {

	/**
	 * Example: "cny" gives "156", "USD" stays "USD", and null stays null.
	 */
	public static String CurrencyConvertCode(String currencyId) {
		String currencyCode = null;
		
		// CNY maps to its numeric code; any other id is passed through
		if("CNY".equalsIgnoreCase(currencyId)){
			currencyCode = "156";
		}else{
			currencyCode = currencyId;
		}
		return currencyCode;
	}
}
