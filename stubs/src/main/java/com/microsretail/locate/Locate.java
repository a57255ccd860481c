// Host stand-in: Locate, declared as the project's code uses it.
package com.microsretail.locate;

public class Locate {
  public Locate() {}
  public Object statusUpdate(StatusUpdateRequestMessageTypeBean statusUpdateRequestMessageTypeBean) { return null; }
}
