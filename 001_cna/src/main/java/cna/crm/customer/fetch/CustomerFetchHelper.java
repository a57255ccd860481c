/*
 * Looks up one customer on the remote member service by mobile number, customer code or ID code,
 * and turns the reply into either query results or a persisted party. Each fetch method fills the
 * static request_ and response_. Afterwards, getFetchResults builds a one-entry result list from
 * the reply's "Data" object, and retrieveCustomerResponse builds and saves an IParty from it.
 * Building results also records the full customer code in CustomerCode, so a following fetch by
 * that customer's numeric party id sends the full code instead.
 */
package cna.crm.customer.fetch;

import cna.crm.customer.ArvatoWsHelper;
import cna.crm.customer.CrmConstants;
import cna.xst.crm.impl.cust.lookup.resp.CustomerQueryResult;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.util.StringUtils;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.crm.cust.ICustomerRetrieveResponse;
import dtv.xst.crm.impl.cust.lookup.resp.CustomerRetrieveResponse;
import dtv.xst.dao.crm.ICustomerAffiliation;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import net.sf.json.JSONObject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

public class CustomerFetchHelper {

    private static final Logger logger_ = Logger.getLogger(CustomerFetchHelper.class);

    /**
     * Replaced on every fetch; holds the name/value pairs last sent.
     */
    private static List<NameValuePair> request_;
    /**
     * Shared by all fetch methods and readers; null when no fetch has run or the last one failed
     * before its reply was parsed.
     */
    private static CustomerFetchResponse response_;
    /**
     * Holds the customer code from the most recent translated fetch result. The next customer-code
     * or ID-code fetch for that customer's party id uses it once in place of its own argument and
     * then clears it.
     */
    private static String CustomerCode = "";


    private static final String FETCH_BY_CUSTOMER_ID = "CustomerCode";
    private static final String FETCH_BY_TELPHONE_ID = "Mobile";
    private static final String FETCH_BY_IDCode ="IDCode";

    private static final String EXCEPTION_MESSAGE = "Exception occurred while " + "customer fetch";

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
    public static CustomerFetchResponse getResponse() {
        return response_;
    }

    /**
     * Sets the response.
     *
     * @param argResponse response
     */
    public static void setResponse(CustomerFetchResponse argResponse) {
        response_ = argResponse;
    }

    /**
     * Fetches a list of customers with the speicified telphone ID.
     *
     * @param argTelPhone telphone ID
     */
    public static void fetchByTelephone(String argTelPhone) {
        fetch(FETCH_BY_TELPHONE_ID, argTelPhone);
    }

    /**
     * Fetches a list of customers with the speicified customer ID.
     *
     * @param argCustomerId customer ID
     */
    public static void fetchByCustomer(String argCustomerId) {
        fetch(FETCH_BY_CUSTOMER_ID, argCustomerId);
    }

    private static void fetch(String argFetchBy, String argId) {

        request_ = new ArrayList<NameValuePair>();

        String id = argId;


        // fetch is private and its two callers pass only Mobile or CustomerCode as the field name.
        switch (argFetchBy) {

            case FETCH_BY_TELPHONE_ID:
            request_.add(new BasicNameValuePair(FETCH_BY_TELPHONE_ID,id));
                 break;

            case FETCH_BY_CUSTOMER_ID:
                // A pending code from an earlier translate replaces argId when argId is its party
                // id. It is cleared right away so it affects only one fetch.
                if(!CustomerCode.equalsIgnoreCase("") && CustomerCode.substring(isNumeric(CustomerCode) ? 0 : 1).equals(id)) {
                    // Example: after a result with code "C12345", fetchByCustomer("12345") strips
                    // the leading letter from the pending code, finds a match and sends "C12345";
                    // a numeric pending code such as "12345" is compared whole.
                    request_.add(new BasicNameValuePair(FETCH_BY_CUSTOMER_ID,CustomerCode));
                    CustomerCode = "";
                }else {
                    request_.add(new BasicNameValuePair(FETCH_BY_CUSTOMER_ID,id));
                }
                break;

            default:
                logger_.warn("Fetch by " + argFetchBy + " has not been implemented!");
                // An unknown key sends nothing and leaves a new, unresolved reply whose jsonObject
                // is null.
                response_ = new CustomerFetchResponse();
                return;
        }

        if (logger_.isDebugEnabled()) {
            logger_.debug("Fetch customer with parameters: " + request_);
        }

        boolean resolved = false;
        try {

            String responseXml = ArvatoWsHelper.sendRequest("", request_, "MemberInfo");

            if (response_ == null) {
                response_ = new CustomerFetchResponse();
            }

            // The response object is reused; a failure before this line clears it, so no earlier
            // reply is left for later readers.
            response_.Resolve(responseXml);
            resolved = true;

            // Since resolved is already true, a throw from checkErrors is only logged and
            // response_ keeps the parsed reply.
            ArvatoWsHelper.checkErrors(response_.getErrorDescription(), response_.getErrorCode(), response_.isSuccess());

        }
        catch (Exception ee)
        {
            logger_.error(EXCEPTION_MESSAGE, ee);
            if (!resolved) {
                response_ = null;
            }
        }

    }

    /**
     * Looks up a customer by ID code using the MemberInfoNew service. When the ID code is the party
     * id of the pending CustomerCode, that full code is sent instead and consumed.
     */
    public static void fetchPasspPort(String argId)
    {
        request_ = new ArrayList<NameValuePair>();
        String id = argId;

        // Same pending-code swap as the customer-code fetch, but the code is sent under the IDCode
        // key.
        if(!CustomerCode.equalsIgnoreCase("") && CustomerCode.substring(isNumeric(CustomerCode) ? 0 : 1).equals(id)) {
            request_.add(new BasicNameValuePair(FETCH_BY_IDCode,CustomerCode));
            CustomerCode="";
        }else {
            request_.add(new BasicNameValuePair(FETCH_BY_IDCode,id));
        }

        if (logger_.isDebugEnabled()) {
            logger_.debug("Fetch customer with parameters: " + request_);
        }

        // If sendRequest or Resolve throws, response_ is cleared; a throw from checkErrors alone
        // leaves the parsed reply in place.
        boolean resolved = false;
        try {

            String responseXml = ArvatoWsHelper.sendRequest("", request_, "MemberInfoNew");

            if (response_ == null) {
                response_ = new CustomerFetchResponse();
            }

            response_.Resolve(responseXml);
            resolved = true;

            ArvatoWsHelper.checkErrors(response_.getErrorDescription(), response_.getErrorCode(), response_.isSuccess());

        }
        catch (Exception ee)
        {
            logger_.error(EXCEPTION_MESSAGE, ee);
            if (!resolved) {
                response_ = null;
            }
        }

    }


    /**
     * Retrieves a customer response.
     *
     * @return a response
     */
    public static ICustomerRetrieveResponse retrieveCustomerResponse()

    {
        // Builds and persists a party from the last fetch. Nothing is saved and an empty
        // CustomerRetrieveResponse is returned when there is no reply, the status is not S01, or
        // Data's CustomerCode is the text "null". The same happens when any step throws, such as a
        // missing key or an unparsable number or date. The party is persisted only after every
        // field has been set.
        CustomerFetchResponse response = getResponse();

        if (response == null || !response.getErrorCode().equalsIgnoreCase(String.valueOf("S01")))
        {
            return new CustomerRetrieveResponse();
        }

        IParty party = DataFactory.createObject(IParty.class);
        IPartyLocaleInformation locale_information = DataFactory.createObject(IPartyLocaleInformation.class);

        try {

            // "Data" is read as a string and parsed again into an object; json-lib's getString
            // throws when a key is missing, and the catch turns that into an empty response.
            JSONObject Data = JSONObject.fromObject(response.jsonObject.getString("Data"));

            // json-lib gives a JSON null as the text "null", so that text is treated as no
            // customer.
            if (response == null || Data.getString("CustomerCode").equalsIgnoreCase("null")) {
                return new CustomerRetrieveResponse();
            }

            party.setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());

            // CustomerType "0" marks a plain customer; any other value makes the party an EMPLOYEE
            // and below also becomes its customer group id.
            if (Data.getString("CustomerType").equalsIgnoreCase("0")) {
                party.setPartyTypeCode("CUSTOMER");
            } else {
                party.setPartyTypeCode("EMPLOYEE");
            }

            party.setPreferredLocale("zh_CN");
            locale_information.setOrganizationId(party.getOrganizationId());
            String CustomerID = Data.getString("CustomerCode");
            party.setDataSource("CRM Server");

            party.setCustomerId(CustomerID);
            // A numeric code is used as the party id as is; otherwise its first character is
            // dropped, so "C12345" becomes 12345. CustomerID keeps the stripped form for the
            // affiliation and locale rows below.
            boolean isNum = isNumeric(CustomerID);
            if (isNum == true) {
                party.setPartyId(Long.parseLong(CustomerID));
            }  else {
                CustomerID = CustomerID.substring(1, CustomerID.length());
                party.setPartyId(Long.parseLong(CustomerID));
            }

            if (!Data.getString("CustomerType").equalsIgnoreCase("0")) {
                ICustomerAffiliation CustomerAffiliation =
                        DataFactory.createObject(ICustomerAffiliation.class);

                List<ICustomerAffiliation> returnList = new ArrayList<ICustomerAffiliation>();
                CustomerAffiliation.setCustomerGroupId(Data.getString("CustomerType"));
                CustomerAffiliation.setPartyId(Long.parseLong(CustomerID));
                CustomerAffiliation.setOrganizationId(
                        AbstractPersistenceDefaults.getInstance().getOrganizationId());
                returnList.add(CustomerAffiliation);
                party.setCustomerGroups(returnList);
            }

            locale_information.setPartyId(Long.parseLong(CustomerID));


            // Each optional field is copied only when it is neither empty nor the text "null";
            // NickName goes to last name and name to first name.
            if (!Data.getString("NickName").equalsIgnoreCase("null") && !Data.getString("NickName").equalsIgnoreCase("")) {
                party.setLastName(Data.getString("NickName"));
            }

            if (!Data.getString("name").equalsIgnoreCase("null") && !Data.getString("name").equalsIgnoreCase("")) {
                party.setFirstName(Data.getString("name"));
            }

            if (!Data.getString("mobile").equalsIgnoreCase("null") && !Data.getString("mobile").equalsIgnoreCase("")) {
                party.setTelephone3(Data.getString("mobile"));
            }


            if (!Data.getString("city").equalsIgnoreCase("null") && !Data.getString("city").equalsIgnoreCase("")) {
                locale_information.setCity(Data.getString("city"));
            }

            if (!Data.getString("address").equalsIgnoreCase("null") && !Data.getString("address").equalsIgnoreCase("")) {
                locale_information.setAddress1(Data.getString("address"));
            }
            // The locale row is attached even when city and address are both absent.
            party.addPartyLocaleInformation(locale_information);

            if (!Data.getString("gender").equalsIgnoreCase("null") && !Data.getString("gender").equalsIgnoreCase("")) {
                // Gender "0" maps to M; any other non-empty value maps to F.
                if (Data.getString("gender").equalsIgnoreCase("0")) {
                    party.setGender("M");
                } else {
                    party.setGender("F");
                }
            }

            if (!Data.getString("birthday").equalsIgnoreCase("null") && !Data.getString("birthday").equalsIgnoreCase("")) {
                String Date = Data.getString("birthday");
                // Slashes are turned into dashes before parsing with CrmConstants.fmtDate.
                Date birthdayDate = CrmConstants.fmtDate.parse(Date.replaceAll("/", "-"));

                party.setBirthDate(birthdayDate);
            }

            if (!Data.getString("registerstore").equalsIgnoreCase("null") && !Data.getString("registerstore").equalsIgnoreCase("")) {
                // A non-numeric store value throws here and discards the whole party.
                party.setSignUpRetailLocationId(Integer.valueOf(Data.getString("registerstore")).intValue());
            }

            if (!Data.getString("email").equalsIgnoreCase("null") && !Data.getString("email").equalsIgnoreCase("")){
                party.setEmailAddress(Data.getString("email"));
            }

            // integral and Quota fall back to "0" and "0.00" when absent, while level and idcard
            // are simply left unset.
            if(!Data.getString("integral").equalsIgnoreCase("null") && !Data.getString("integral").equalsIgnoreCase("")){
                party.setStringProperty("+crmPartyProp.integral",Data.getString("integral"));
            }else {
                party.setStringProperty("+crmPartyProp.integral","0");
            }

            if(!Data.getString("Quota").equalsIgnoreCase("null") && !Data.getString("Quota").equalsIgnoreCase("")){
                party.setStringProperty("+crmPartyProp.QUOTAAMT",Data.getString("Quota"));
            }else {
                party.setStringProperty("+crmPartyProp.QUOTAAMT","0.00");
            }

            if(!Data.getString("level").equalsIgnoreCase("null") && !Data.getString("level").equalsIgnoreCase("")){
                party.setStringProperty("+crmPartyProp.LEVEL",Data.getString("level"));
            }

            if(!Data.getString("idcard").equalsIgnoreCase("null") && !Data.getString("idcard").equalsIgnoreCase("")){
                party.setStringProperty("+crmPartyProp.IDCARD",Data.getString("idcard"));
            }

        } catch (Exception ex) {
            logger_.error("Exception occurred while customer fetch", ex);
            return new CustomerRetrieveResponse();
        }


        DataFactory.makePersistent(party);

        return new CustomerRetrieveResponse(party);
        }


    private static <T> T getJaxbElementValue(JAXBElement<T> arg) {
        return arg == null ? null : arg.getValue();
    }

    /**
     * Gets the query results for the respones to the crm server's query that are of the type query
     * key specifies.
     *
     * @param argQueryKey query key
     * @return query results
     */
    public static <T> IQueryResultList<T> getFetchResults(IQueryKey<T> argQueryKey) {

        // Returns null when there is no reply or its status is not S01; otherwise the customer in
        // Data becomes a one-entry list. Building that list also sets CustomerCode, which enables
        // the code swap for the next customer-code or ID-code fetch.
        if (getResponse() != null) {
            if (getResponse().isSuccess()) {

                JSONObject JsoneResult = getResponse().jsonObject;

                return makeList(argQueryKey, translateFetchResultsToQueryResults(JsoneResult));
            }
        } else if (logger_.isDebugEnabled()) {
            logger_.debug("No response from which to get results!");
        }

        return null;
    }

    private static List<ICustomerQueryResult> translateFetchResultsToQueryResults(
            JSONObject argjsonObject) {
        List<ICustomerQueryResult> results = new LinkedList<ICustomerQueryResult>();

        // Data is parsed as a single object, so the list holds one customer.
        JSONObject Data = JSONObject.fromObject(argjsonObject.getString("Data"));

        translate(results, Data);


        return results;
    }

    private static void translate(
            List<ICustomerQueryResult> results,
            JSONObject argjsonObject) {
        // The result's id is the numeric part of the customer code, found the same way as in
        // retrieveCustomerResponse, while customerId keeps the full code.
        CustomerQueryResult customer = new CustomerQueryResult();

        customer.setDataSource("CRM Server");
        String custId = argjsonObject.getString("CustomerCode");;
        boolean isNum = isNumeric(custId);
        if (isNum == true) {
            customer.setId(Long.parseLong(custId));
        }
        else {
            customer.setId(
                    Long.parseLong(custId.substring(1, custId.length())));
        }

        customer.setCustomerId(StringUtils.nonNull(custId));
        // Contains name's of customer.
        translateNameToQueryResult(argjsonObject, customer);
        // Contains address of customer.
        translateAddressToQueryResult(argjsonObject, customer);
        // Contains phone of customer.
        translatePhoneToQueryResult(argjsonObject,customer);
        // Contains email and birth date of customer.
        translateEmailToQueryResult(argjsonObject, customer);

        results.add(customer);
        // The full code is recorded last, so a translate that throws earlier leaves the previous
        // pending code in place.
        CustomerCode = argjsonObject.getString("CustomerCode");
    }

    /**
     * Matches zero or more digits across the whole string, so "12345" and the empty string count
     * as numeric and "C12345" does not; a null argument throws.
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }



    private static void translateNameToQueryResult(JSONObject argjsonObject,
                                                   CustomerQueryResult customer) {
        // json-lib's getString throws for a missing key rather than returning null, so a reply
        // lacking one of these fields makes getFetchResults throw; a JSON null arrives as the text
        // "null" and is stored as is.
        if(argjsonObject.getString("name") !=null ) {
            customer.setFirstName(StringUtils.nonNull(argjsonObject.getString("name")));
        }


        if(argjsonObject.getString("NickName") !=null ) {
            customer.setLastName(StringUtils.nonNull(argjsonObject.getString("NickName")));
        }
    }

    private static void translateAddressToQueryResult(JSONObject argjsonObject,
                                                      CustomerQueryResult customer) {
        if(argjsonObject.getString("city") != null) {
            customer.setCity(StringUtils.nonNull(argjsonObject.getString("city")));
        }
        if(argjsonObject.getString("address") != null) {
            customer.setAddress(StringUtils.nonNull(argjsonObject.getString("address")));
        }
    }

    private static void translatePhoneToQueryResult(JSONObject argjsonObject,
                                                CustomerQueryResult customer) {

        if(argjsonObject.getString("mobile") != null) {
            customer.setTelephone3(StringUtils.nonNull(argjsonObject.getString("mobile")));
        }
    }

        private static void translateEmailToQueryResult(JSONObject argjsonObject,
                                                    CustomerQueryResult customer) {
        if(argjsonObject.getString("email") != null) {
            customer.setEmailAddress(StringUtils.nonNull(argjsonObject.getString("email")));
        }

        if(argjsonObject.getString("birthday") != null) {
            try {
                // Unlike retrieveCustomerResponse, the birthday is parsed without turning slashes
                // into dashes.
                customer.setBirthDate(CrmConstants.fmtDate.parse(argjsonObject.getString("birthday")));
            } catch (Exception e) {
                // Ignore the field parse failure.
            }
        }
    }

    /**
     * Generates an iquery result list from a query key and collection.
     *
     * @param <T> generic result object type
     * @param argQueryKey an object query key
     * @param argResult the collection of result objects
     * @return the generated result list
     */
    public static <T> IQueryResultList<T> makeList(
            IQueryKey<T> argQueryKey, List<ICustomerQueryResult> argResult) {
        // A null collection gives null rather than an empty list.
        if (argResult == null) {
            return null;
        }

        QueryResultList<T> list = new QueryResultList<T>(
                argQueryKey.getResultClass(),
                Long.MAX_VALUE,
                false);
        for (ICustomerQueryResult e : argResult) {
            // Each entry is cast without a check to the key's type, so the key's result class must
            // accept CustomerQueryResult or callers fail when they read the elements.
            @SuppressWarnings("unchecked")
            T returnVal = (T) e;
            list.add(returnVal);
        }

        return list;
    }

}
