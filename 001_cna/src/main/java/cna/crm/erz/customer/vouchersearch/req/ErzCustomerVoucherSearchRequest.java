/*
 * Outgoing voucher search request that holds the parameter map the request adapter builds. The map
 * stays null until setParams runs.
 */
package cna.crm.erz.customer.vouchersearch.req;

import cna.crm.erz.IErzRequest;

import java.util.Map;

public class ErzCustomerVoucherSearchRequest implements IErzRequest
{

  private Map<String, String> _params;
  public Map<String, String> getParams()
  {
    return _params;
  }

  public void setParams(Map<String, String> params)
  {
    _params = params;
  }

@Override
public String toString()
  {
    return "";
  }
}
