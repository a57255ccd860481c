// Host stand-in: StatusUpdateRequestMessageTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class StatusUpdateRequestMessageTypeBean {
  public StatusUpdateRequestMessageTypeBean() {}
}
