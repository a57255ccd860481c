/*
 * Customer lookups that extend the platform customer helper. Every search here goes through the
 * passport lookup query. The uniqueness check instead uses the plain lookup query on customer id.
 */
package cna.pos.customer;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.common.CommonHelper;
import dtv.util.IKeyedValue;
import dtv.xst.crm.cust.ICustomerQueryResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CustomerHelper extends dtv.pos.customer.CustomerHelper {

  public static final String IDCode = "IDCode";

  protected static final IQueryKey<ICustomerQueryResult> CRM_CUSTOMER_LOOKUP = new QueryKey<>(
      "CNA_CRM_CUSTOMER_LOOKUP", ICustomerQueryResult.class);

  protected static final IQueryKey<ICustomerQueryResult> CRM_CUSTOMER_LOOKUP_PRIMARY = new QueryKey<>(
      "CNA_CRM_CUSTOMER_LOOKUP_PRIMARY", ICustomerQueryResult.class);

  protected static final IQueryKey<ICustomerQueryResult> CNA_CRM_CUSTOMER_LOOKUPPASSPORT =
      new QueryKey<>("CNA_CRM_CUSTOMER_LOOKUPPASSPORT", ICustomerQueryResult.class);

  /**
   * Unique means the lookup found nothing: any returned object gives false. Only
   * ObjectNotFoundException is caught, so other data errors reach the caller.
   */
  public boolean isUniqueCustomerId(String argCustId) {
    Map<String, Object> params = new HashMap<>();
    params.put("argCustomerId", argCustId);
    params.put("argVoidFlag", new Boolean(false));

    try {
      DataFactory.getObjectByQuery(CRM_CUSTOMER_LOOKUP, params);

      return false;
    } catch (ObjectNotFoundException ex) {
      return true;
    }

  }

  @Override
  public IQueryResultList<ICustomerQueryResult> searchForCustomers(
      Collection<IKeyedValue<String, ?>> argFields) {

    // Default filters: non-voided and active customers. An activeFlag field overrides the active
    // default.
    Map<String, Object> params = new HashMap<>();
    params.put("argVoidFlag", new Boolean(false));
    params.put("argActiveFlag", new Boolean(true));
    boolean primaryAddressFieldPresent = false;

    for (IKeyedValue<String, ?> field : argFields) {
      if ("primaryAddress".equals(field.getKey())) {
        primaryAddressFieldPresent = true;
      }

      if ("activeFlag".equals(field.getKey())) {
        // The field value must be a Boolean; another type fails the cast.
        Boolean activeFlag = ((Boolean) field.getValue()).booleanValue();
        params.put("argActiveFlag", activeFlag);
      }

      if ("IDCode".equals(field.getKey())) {

        // IDCode values are sent as text through toString, whatever their type.
        params.put("argIDCode", field.getValue().toString());
      }

    }

    // The defaults and the caller's fields are combined by makeParamMap before the query runs.
    return searchForCustomers(CNA_CRM_CUSTOMER_LOOKUPPASSPORT,
        CommonHelper.getInstance().makeParamMap(argFields, params));
  }



  /**
   * Passes the caller's map unchanged, so the void and active defaults above are not added.
   */
  public IQueryResultList<ICustomerQueryResult> searchForCustomers(Map<String, Object> argParams) {
    return searchForCustomers(CNA_CRM_CUSTOMER_LOOKUPPASSPORT, argParams);
  }

}
