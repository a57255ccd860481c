// Host stand-in: StatusUpdateResponseMessageTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class StatusUpdateResponseMessageTypeBean {
  public StatusUpdateResponseMessageTypeBean() {}
  private Object messageHeader_;
  private Object messageBody_;
  public Object getMessageHeader() { return messageHeader_; }
  public Object getMessageBody() { return messageBody_; }
}
