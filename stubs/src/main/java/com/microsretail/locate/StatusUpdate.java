// Host stand-in: StatusUpdate, declared as the project's code uses it.
package com.microsretail.locate;

public class StatusUpdate {
  public StatusUpdate() {}
  public void setStatusUpdateRequestMessage(StatusUpdateRequestMessageTypeBean statusUpdateRequestMessageTypeBean) {}
  public StatusUpdateResponseMessageTypeBean getStatusUpdateRequestMessage() { return null; }
}
