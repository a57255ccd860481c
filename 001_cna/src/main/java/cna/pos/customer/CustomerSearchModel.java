package cna.pos.customer;

import dtv.i18n.IFormattable;
import dtv.pos.common.LocationFactory;

/**
 * Model for the Customer Search
 */
public class CustomerSearchModel extends dtv.pos.customer.CustomerSearchModel {

  /**
   * Key for the ID code search field, which is also the first field added in the constructor.
   */
  public static final String IDCode_FIELD = "IDCode";

	private String idcode_;
	
        /**
         * Initializes the model with default name and description.
         */
        public CustomerSearchModel() {
            this(FF.getTranslatable("_customerSearchTitle"), FF.getTranslatable("_customerSearchDescription"));
        }

        /**
         * Initializes the model with specified arguments as the name/description.
         * 
         * @param argModelName Model name
         * @param argModelDescription Model description
         */
        public CustomerSearchModel(IFormattable argModelName,
                                   IFormattable argModelDescription) {
          super(argModelName, argModelDescription);

          // Fields are added in the order they appear on the search form; storeNumber holds an
          // Integer and activeFlag a Boolean.
          addField("IDCode", String.class);
          addField("employeeId", String.class);
          addField("customerId", String.class);
          addField("firstName", String.class);
          addField("lastName", String.class);
          addField("telephone", String.class);
          addField("loyaltyNumber", String.class);
          addField("commAcctNumber", String.class);
          addField("companyName", String.class);
          addField("storeNumber", Integer.class);
          addField("emailAddress", String.class);
          addField("activeFlag", Boolean.class);

          initializeCountryFields();
          // Default to the store's country
          setValue("country", LocationFactory.getInstance().getMyLocation().getCountry());
          initializeFieldState();
        }
    
        public String getIDCode() {
		return idcode_;
	}

	public void setIDCode(String argIdcode) {
		
		idcode_ = argIdcode;
	}
	

}
