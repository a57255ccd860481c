// Replacement SDK: the Taobao TOP SDK's client interface.
package com.taobao.api;

/**
 * Only the session form of the TOP SDK's execute overloads is declared here.
 */
public interface TaobaoClient {
  <T extends TaobaoResponse> T execute(TaobaoRequest<T> argRequest, String argSession) throws ApiException;
}
