/*
 * Registers a new customer with the remote member service and then stores a matching local party
 * record. add builds the request from the model, sends it, and leaves the parsed reply in the
 * static response_. addCustomerResponse must be called afterwards, because it reads that same
 * static reply to decide whether and how to persist the party. The request list and the response
 * are class-wide, so a second add before addCustomerResponse replaces the first reply.
 */
package cna.crm.customer.add;

import cna.crm.customer.ArvatoWsHelper;
import cna.crm.customer.CnaCustomerHelper;
import cna.crm.customer.CnaCustomerNewModel;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.pm.PersistenceManagerType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.security.SecurityMgr;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.PartyId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

public class CustomerAddHelper {
    private static final Logger logger_ = Logger.getLogger(CustomerAddHelper.class);
    /**
     * Rebuilt by each add call; getRequest exposes the pairs of the last attempt, which is empty
     * when nothing was sent.
     */
    private static List<NameValuePair> request_;
    /**
     * Reused across calls, and set to null when the last add sent nothing or failed before its
     * reply was parsed.
     */
    private static CustomerAddResponse response_;

    @Inject
    protected TransactionScope _transactionScope;


    private static final String TelePHONE = "Phone";
    private static final String CUSTOMERCODE = "CustomerCode";
    private static final String STORECODE = "StoreCode";
    private static final String EMPLOYEE = "Employee";
    private static final String SEQ_TYPE_CUSTOMER = "CUSTOMER";
    private static final String SEQ_TYPE_PARTY = "Party";

    protected static final PersistenceManagerType STORE_STANDARD = PersistenceManagerType.forName("STORE_STANDARD");


    private static final String EXCEPTION_MESSAGE = "Exception occurred while add " + " customer";

    /**
     * Gets the name/value pairs used in the last request.
     *
     * @return name/value pairs
     */
    public static List<NameValuePair> getRequest() {
        return request_;
    }

    /**
     * Sets the name/value pairs used to make the next request.
     *
     * @param argRequest name/value pairs
     */
    public static void setRequest(List<NameValuePair> argRequest) {
        request_ = argRequest;
    }

    /**
     * Gets the last response.
     *
     * @return response
     */
    public static CustomerAddResponse getResponse() {
        return response_;
    }

    /**
     * Sets the response.
     *
     * @param argResponse response
     */
    public static void setResponse(CustomerAddResponse argResponse) {
        response_ = argResponse;
    }


    /**
     * Add customer information
     *
     */
    public static CnaCustomerNewModel add(CnaCustomerNewModel argAdd) {
        request_ = new ArrayList<NameValuePair>();

        // With a null model or a null telephone, nothing is sent and response_ is cleared, so
        // addCustomerResponse finds no reply.
        if (argAdd != null && argAdd.getTelephone() != null) {

            String CustomerCode = argAdd.getCustomercode();
            // The current user and its operator id are read outside the try block, so if either is
            // missing add throws to its caller instead of logging.
            Long Employee = SecurityMgr.getCurrentUser().getOperatorId();
            argAdd.setCustomercode(CustomerCode);

            request_.add(new BasicNameValuePair(TelePHONE, argAdd.getTelephone()));
            request_.add(new BasicNameValuePair(CUSTOMERCODE, CustomerCode));
            // The location id is zero-padded to four digits, so location 12 is sent as "0012".
            request_.add(new BasicNameValuePair(STORECODE,String.format("%04d", ConfigurationMgr.getRetailLocationId())));
            request_.add(new BasicNameValuePair(EMPLOYEE, Employee.toString()));


        // resolved separates failures: if sendRequest or Resolve throws, response_ is cleared, but
        // if only checkErrors throws, the parsed reply stays for addCustomerResponse.
        boolean resolved = false;
        try {
            String responseXml = ArvatoWsHelper.sendRequest("", request_, "Member");

            if (response_ == null) {
                response_ = new CustomerAddResponse();
            }
            response_.Resolve(responseXml);
            resolved = true;

            ArvatoWsHelper.checkErrors(response_.getErrorDescription(), response_.getErrorCode(), response_.isSuccess());

            // Any status other than S01, including C01, which addCustomerResponse saves locally,
            // also passes ArvatoWsHelper's replication JSON to CnaCustomerHelper; this runs only
            // when checkErrors did not throw.
            if(!(response_.getErrorCode().equalsIgnoreCase(String.valueOf("S01")))){
               CnaCustomerHelper.replicationDataCreate("",ArvatoWsHelper.getReplicationJsone().toString());
            }



        } catch (Exception ee) {
            logger_.error(EXCEPTION_MESSAGE, ee);
            if (!resolved) {
                response_ = null;
            }
        }
        } else {
            response_ = null;
        }

        return argAdd;
    }


    /**
     * Turns the reply of the preceding add into a persisted party. Status C01 saves it with data
     * source "Local" and S01 with "CRM Server". Both take the party id from the customer code
     * minus its first character, so "C12345" gives 12345, and a remainder that is not digits
     * throws NumberFormatException. With any other status, or no reply, the response object itself
     * (possibly null) is returned, so callers must check whether the result is an IParty.
     */
    public static Object addCustomerResponse(CnaCustomerNewModel addCust) {

        CustomerAddResponse response = getResponse();
        String custerid = null;
        PartyId party_id = new PartyId();
        IParty party = (IParty)DataFactory.createObject(IParty.class);
        custerid = addCust.getCustomercode();

        if (response != null && !response.getErrorCode().equalsIgnoreCase(String.valueOf("S01")) && response.getErrorCode().equalsIgnoreCase(String.valueOf("C01"))) {

            party.setDataSource("Local");
            party.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
            party.setPartyTypeCode(SEQ_TYPE_CUSTOMER);
            party.setCustomerId(custerid);
            party.setPartyId(Long.parseLong(custerid.substring(1)));
            party.setActive(true);
            Date applyDate = new java.util.Date();
            party.setCreateDate(applyDate);
            party.setSignUpRetailLocationId(ConfigurationMgr.getRetailLocationId());
            party.setTelephone3(addCust.getTelephone());
            DataFactory.makePersistent(party);
            return party;
        }else if (response != null && response.getErrorCode().equalsIgnoreCase(String.valueOf("S01"))) {

            party_id.setPartyId(Long.parseLong(custerid.substring(1)));
            party.setDataSource("CRM Server");
            party.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
            party.setPartyTypeCode(SEQ_TYPE_CUSTOMER);
            party.setCustomerId(custerid);
            party.setPartyId(Long.parseLong(custerid.substring(1)));
            party.setActive(true);
            Date applyDate = new java.util.Date();
            party.setCreateDate(applyDate);
            party.setSignUpRetailLocationId(ConfigurationMgr.getRetailLocationId());
            party.setTelephone3(addCust.getTelephone());
            DataFactory.makePersistent(party);
            return party;
        }
        return  response;
    }

}
