// Host stand-in: StatusInquiryResponseMessageTypeBean, the order broker's answer to a status inquiry: the orders found.
package com.microsretail.locate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInquiryResponseMessageType")
public class StatusInquiryResponseMessageTypeBean {
  private List<StatusInquiryResponseMessageOrderTypeBean> order = new ArrayList<>();

  public StatusInquiryResponseMessageTypeBean() {}
  public List<StatusInquiryResponseMessageOrderTypeBean> getOrders() { return order; }
}
