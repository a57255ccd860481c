// Replacement SDK: the Taobao TOP SDK's request to consign a Cainiao package (the store hands it over).
package com.taobao.api.request;

import java.util.LinkedHashMap;
import java.util.Map;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.OmniorderStoreSdtconsignResponse;

public class OmniorderStoreSdtconsignRequest implements TaobaoRequest<OmniorderStoreSdtconsignResponse> {
  private String packageId;

  public void setPackageId(String arg) { packageId = arg; }

  @Override
  public String getApiMethodName() {
    return "taobao.omniorder.store.sdtconsign";
  }

  @Override
  public Map<String, String> getTextParams() {
    // A null package_id stays in the map here; the TOP SDK's map drops it.
    Map<String, String> m = new LinkedHashMap<>();
    m.put("package_id", packageId);
    return m;
  }

  @Override
  public Class<OmniorderStoreSdtconsignResponse> getResponseClass() {
    return OmniorderStoreSdtconsignResponse.class;
  }
}
