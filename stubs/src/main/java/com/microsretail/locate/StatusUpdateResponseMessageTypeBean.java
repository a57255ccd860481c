// Host stand-in: StatusUpdateResponseMessageTypeBean, the order broker's answer to a status update: the transaction
// response (SUCCESS or FAILED) and a response code with its description.
package com.microsretail.locate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusUpdateResponseMessageType")
public class StatusUpdateResponseMessageTypeBean {
  private MessageHeader messageHeader = new MessageHeader();
  private MessageBody messageBody = new MessageBody();

  public StatusUpdateResponseMessageTypeBean() {}
  public MessageHeader getMessageHeader() { return messageHeader; }
  public MessageBody getMessageBody() { return messageBody; }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateResponseMessageHeader")
  public static class MessageHeader {
    private String xactionResponse;
    public String getXactionResponse() { return xactionResponse; }
    public void setXactionResponse(String arg) { xactionResponse = arg; }
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateResponseMessageBody")
  public static class MessageBody {
    private Response response = new Response();
    public Response getResponse() { return response; }
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateResponse")
  public static class Response {
    private int responseCode;
    private String responseDescription;
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int arg) { responseCode = arg; }
    public String getResponseDescription() { return responseDescription; }
    public void setResponseDescription(String arg) { responseDescription = arg; }
  }
}
