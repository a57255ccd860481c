// Host stand-in: StatusInquiryRequestMessageTypeBean, a status inquiry for one order (request id) of the order broker.
package com.microsretail.locate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInquiryRequestMessageType")
public class StatusInquiryRequestMessageTypeBean {
  private String requestId;
  private String locationCd;

  public StatusInquiryRequestMessageTypeBean() {}
  public String getRequestId() { return requestId; }
  public void setRequestId(String arg) { requestId = arg; }
  public String getLocationCd() { return locationCd; }
  public void setLocationCd(String arg) { locationCd = arg; }
}
