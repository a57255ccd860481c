// Replacement SDK: the Taobao TOP SDK's request interface.
package com.taobao.api;

import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;

/**
 * Unlike the TOP SDK's interface, this one declares no check() of required parameters.
 */
public interface TaobaoRequest<T extends TaobaoResponse> {
  /** The API method, e.g. "taobao.omniorder.store.sdtconsign". */
  String getApiMethodName();

  /** The request's own parameters (objects as JSON text), by their TOP names. */
  Map<String, String> getTextParams();

  Class<T> getResponseClass();

  /** An object parameter as TOP sends it: JSON of its fields, names in snake case. */
  static String json(Object argValue) {
    SerializeConfig config = new SerializeConfig(true);
    config.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
    return argValue == null ? null : JSON.toJSONString(argValue, config);
  }
}
