// Replacement SDK: the BEST Express SDK's request interface (service type and reply class).
package com.best.javaSdk;

public interface BaseRequest<T> {
  String obtainServiceType();

  Class<T> obtainResponseClass();
}
