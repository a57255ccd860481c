// Host stand-in: StatusUpdate, the status update request element (it holds the request message).
package com.microsretail.locate;

public class StatusUpdate {
  private StatusUpdateRequestMessageTypeBean statusUpdateRequestMessage;

  public StatusUpdate() {}
  public void setStatusUpdateRequestMessage(StatusUpdateRequestMessageTypeBean argMessage) { statusUpdateRequestMessage = argMessage; }
  public StatusUpdateRequestMessageTypeBean getStatusUpdateRequestMessage() { return statusUpdateRequestMessage; }
}
