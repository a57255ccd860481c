package cna.crm.customer;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;

/**
 * Edit model that adds a telephone field to the base fields.
 */
public class  CnaCustomerNewModel extends BasicEditModel
{
	
	private static final String TELPHONE_ID_FIELD = "telephone";
	private String telephone_;
	private String customercode_;
	
	/**
     * Getter on the customer code
     */
    public String getCustomercode() {
        return customercode_;
    }

    /**
     * Setter for the customer code
     * 
     * @param argCustomercode
     *            The argCustomercode to set.
     */
    public void setCustomercode(String argCustomercode) {
        this.customercode_ = argCustomercode;
    }
    
	
	/**
     * Getter on the telephone
     */
    public String getTelephone() {
        return telephone_;
    }

    /**
     * Setter for the telephone
     * 
     * @param argTelephone
     *            The argTelephone to set.
     */
    public void setTelephone(String argTelephone) {
        this.telephone_ = argTelephone;
    }
	
	  /**
     * Field definition for the telephone number.
     */
    protected EditModelField<String> telephoneNumberDef_;
	
    /**
     * The default constructor.
     */
    public CnaCustomerNewModel() {

        // Title and description come from translation keys.
        this(FF.getTranslatable("_customerNewTitle"),
                FF.getTranslatable("_customerNewDescription"));
    }
	
    public CnaCustomerNewModel(IFormattable argModelName, IFormattable argModelDescription) {
        super(argModelName, argModelDescription);

        // Add additional fields to the model
        addField(TELPHONE_ID_FIELD, String.class);
        // Must run after addField so the added field gets its initial state.
        initializeFieldState();
    }
}
