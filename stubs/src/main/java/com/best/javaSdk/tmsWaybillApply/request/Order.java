// Replacement SDK: the BEST Express SDK's order of a waybill request.
package com.best.javaSdk.tmsWaybillApply.request;

public class Order {
  private String customerOrderCode;
  private String note;
  private int parcelWeight;
  private Sender sender;
  private Receiver receiver;

  public void setCustomerOrderCode(String arg) { customerOrderCode = arg; }
  public void setNote(String arg) { note = arg; }
  public void setParcelWeight(int arg) { parcelWeight = arg; }
  public Sender getSender() { return sender; }
  public void setSender(Sender arg) { sender = arg; }
  public Receiver getReceiver() { return receiver; }
  public void setReceiver(Receiver arg) { receiver = arg; }
}
