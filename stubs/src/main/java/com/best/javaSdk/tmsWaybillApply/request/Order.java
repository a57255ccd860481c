// Host stand-in: Order, declared as the project's code uses it.
package com.best.javaSdk.tmsWaybillApply.request;

public class Order {
  public Order() {}
  private Sender sender_;
  private Receiver receiver_;
  private String customerOrderCode_;
  private String note_;
  private int parcelWeight_;
  public Sender getSender() { return sender_; }
  public Receiver getReceiver() { return receiver_; }
  public void setCustomerOrderCode(String arg) { customerOrderCode_ = arg; }
  public void setNote(String arg) { note_ = arg; }
  public void setParcelWeight(int arg) { parcelWeight_ = arg; }
  public void setSender(Sender sender) { sender_ = sender; }
  public void setReceiver(Receiver receiver) { receiver_ = receiver; }
  public Order get(int arg) { return null; }
}
