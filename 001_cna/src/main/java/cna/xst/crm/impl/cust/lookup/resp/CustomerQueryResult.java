/*
 * Holds one customer row from a customer lookup as a mutable bean, where each setter stores its
 * argument unchanged and each getter returns it. Identity rests only on the party id: equals and
 * hashCode both go through getId, and getObjectIdImpl builds a PartyId from that id plus the
 * organization id held by AbstractPersistenceDefaults. Telephone 3 and birth date are kept next to
 * the standard address, phone and loyalty fields. No setter checks its input, so every field stays
 * null until it is set.
 */
package cna.xst.crm.impl.cust.lookup.resp;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.PartyId;

import java.util.Date;

/**
 * A single customer returned by a customer lookup.
 */
public class CustomerQueryResult extends AbstractQueryResult implements ICustomerQueryResult {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 5502604781954519108L;

    /**
     * This is the only field that equals, hashCode and the object id use. It stays null until
     * setId is called.
     */
    private Long _partyId = null;
    private String _firstName = null;
    private String _lastName = null;
    private String _address = null;
    private String _apartment = null;
    private String _city = null;
    private String _state = null;
    private String _postalCode = null;
    private String _country = null;
    private String _organizationName = null;
    private String _customerId = null;
    private String _telephone1 = null;
    // add Telephone 3 for cna
    private String _telephone3 = null;
    private String _loyaltyNumber = null;
    private String _emailAddress = null;
    private String _securityPrivilege = null;
    // add the birthday for cna
    private Date _birthDate = null;



    @Override
    public boolean equals(Object argObj) {
        // Any ICustomerQueryResult counts as equal when its id matches this one, whatever its
        // class or other fields. For example, two results with id 5L but different names are
        // equal. The instanceof check already rejects null, so the argObj != null test adds
        // nothing to the result.
        if (argObj != null && argObj instanceof ICustomerQueryResult &&
                    ((ICustomerQueryResult)argObj).getId().equals(this.getId())) {
            return true;
        }
        return false;
    }

    /**
    * {@inheritDoc}
    */

    public String getAddress() {
        return _address;
    }

    /**
     * {@inheritDoc}
     */

    public String getCity() {
        return _city;
    }

    /**
     * {@inheritDoc}
     */

    public String getCountry() {
        return _country;
    }

    /**
     * {@inheritDoc}
     */

    public String getCustomerId() {
        return _customerId;
    }

    /**
     * {@inheritDoc}
     */

    public String getEmailAddress() {
        return _emailAddress;
    }

    /**
     * {@inheritDoc}
     */

    public String getFirstName() {
        return _firstName;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public Long getId() {
        return _partyId;
    }

    /**
     * {@inheritDoc}
     */

    public String getLastName() {
        return _lastName;
    }

    /**
     * {@inheritDoc}
     */

    public String getLoyaltyNumber() {
        return _loyaltyNumber;
    }

    /**
     * {@inheritDoc}
     */

    public String getOrganizationName() {
        return _organizationName;
    }

    /**
     * {@inheritDoc}
     */

    public String getPostalCode() {
        return _postalCode;
    }

    /**
     * {@inheritDoc}
     */

    public String getSecurityPrivilege() {
        return _securityPrivilege;
    }

    /**
     * {@inheritDoc}
     */

    public String getState() {
        return _state;
    }

    /**
     * {@inheritDoc}
     */

    public String getTelephone1() {
        return _telephone1;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public int hashCode() {
        // Hashing the string form keeps the hash consistent with equals: equal ids give equal
        // strings. A null id becomes "null", so every result without an id shares one hash code.
        return String.valueOf(getId()).hashCode();
    }

    /**
    * {@inheritDoc}
    */
    public void setAddress(String argAddress) {
        _address = argAddress;
    }

    /**
    * {@inheritDoc}
    */
    public void setCity(String argCity) {
        _city = argCity;
    }

    /**
    * {@inheritDoc}
    */
    public void setCountry(String argCountry) {
        _country = argCountry;
    }

    /**
    * {@inheritDoc}
    */
    public void setCustomerId(String argCustomerId) {
        _customerId = argCustomerId;
    }

    /**
    * {@inheritDoc}
    */
    public void setEmailAddress(String argEmailAddress) {
        _emailAddress = argEmailAddress;
    }

    /**
    * {@inheritDoc}
    */
    public void setFirstName(String argFirstName) {
        _firstName = argFirstName;
    }

    /**
    * {@inheritDoc}
    */

    public void setId(Long argPartyId) {
        // Changing the id changes both equals and hashCode. A result already held in a HashSet or
        // used as a HashMap key can no longer be found after this call.
        _partyId = argPartyId;
    }

    /**
    * {@inheritDoc}
    */
    public void setLastName(String argLastName) {
        _lastName = argLastName;
    }

    /**
    * {@inheritDoc}
    */
    public void setLoyaltyNumber(String argLoyaltyNumber) {
        _loyaltyNumber = argLoyaltyNumber;
    }

    /**
    * {@inheritDoc}
    */
    public void setOrganizationName(String argOrganizationName) {
        _organizationName = argOrganizationName;
    }

    /**
    * {@inheritDoc}
    */
    public void setPostalCode(String argPostalCode) {
        _postalCode = argPostalCode;
    }

    /**
    * {@inheritDoc}
    */
    public void setSecurityPrivilege(String argSecurityPrivilege) {
        _securityPrivilege = argSecurityPrivilege;
    }

    /**
    * {@inheritDoc}
    */
    public void setState(String argState) {
        _state = argState;
    }

    /**
    * {@inheritDoc}
    */
    public void setTelephone1(String argTelephone1) {
        _telephone1 = argTelephone1;
    }

    /**
     * Getter for apartment.
     * @return the apartment
     */
    public String getApartment() {
        return _apartment;
    }

    /**
     * Setter for apartment.
     * @param argApartment the apartment to set
     */
    public void setApartment(String argApartment) {
        this._apartment = argApartment;
    }
    
	/**
	 * Getter for telephone 3.
	 * 
	 * @return the telephone 3
	 */
    public String getTelephone3(){
    	return _telephone3;
    }
    
    /**
	 * Setter for telephone 3.
	 * 
	 * @param argTelephone3
	 *            the telephone 3
	 */
    public void setTelephone3(String argTelephone3){
    	this._telephone3 = argTelephone3;
    }
    
	/**
	 * Getter for date of birthday.
	 * 
	 * @return the brithday
	 */
    public Date getBirthDate(){
    	// Returns the stored Date object itself, so a caller that mutates it changes this result.
    	return _birthDate;
    }
    
	/**
	 * Setter for date of birthday.
	 * 
	 * @param argBrithDate the brithday
	 */
    public void setBirthDate(Date argBrithDate){
    	// Stores the caller's Date reference without copying it. Later changes the caller makes to
    	// that Date show up here.
    	this._birthDate = argBrithDate;
    }

    /**
     * Builds a new PartyId on each call. The organization id is read from the persistence defaults
     * at call time, not stored in this object, and the party id is null if setId was never called.
     */
    protected IObjectId getObjectIdImpl() {
        PartyId modelId = new PartyId();
        modelId.setOrganizationId((AbstractPersistenceDefaults.getInstance().getOrganizationId()));
        modelId.setPartyId(getId());
        return modelId;
    }

}
