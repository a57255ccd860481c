// Host stand-in: StatusUpdateRequestMessageTypeBean, a status update sent to the order broker: the order's request
// id, the location sending it, the new status and the lines it is for.
package com.microsretail.locate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusUpdateRequestMessageType")
public class StatusUpdateRequestMessageTypeBean {
  private MessageBody messageBody = new MessageBody();

  public StatusUpdateRequestMessageTypeBean() {}
  public MessageBody getMessageBody() { return messageBody; }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateRequestMessageBody")
  public static class MessageBody {
    private Order order = new Order();
    public Order getOrder() { return order; }
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateRequestOrder")
  public static class Order {
    private String requestId;
    private String locationCd;
    private String employeeId;
    private String status;
    private List<Item> item = new ArrayList<>();
    public String getRequestId() { return requestId; }
    public void setRequestId(String arg) { requestId = arg; }
    public String getLocationCd() { return locationCd; }
    public void setLocationCd(String arg) { locationCd = arg; }
    public String getEmployeeId() { return employeeId; }
    public void setEmployeeId(String arg) { employeeId = arg; }
    public String getStatus() { return status; }
    public void setStatus(String arg) { status = arg; }
    public List<Item> getItems() { return item; }
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "StatusUpdateRequestItem")
  public static class Item {
    private int lineNo;
    private String itemId;
    private int itemQty;
    public int getLineNo() { return lineNo; }
    public void setLineNo(int arg) { lineNo = arg; }
    public String getItemId() { return itemId; }
    public void setItemId(String arg) { itemId = arg; }
    public int getItemQty() { return itemQty; }
    public void setItemQty(int arg) { itemQty = arg; }
  }
}
