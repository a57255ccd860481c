// Host stand-in: OmniorderStoreGetconsignmailcodeRequest, declared as the project's code uses it.
package com.taobao.api.request;

import java.util.List;

public class OmniorderStoreGetconsignmailcodeRequest {
  public OmniorderStoreGetconsignmailcodeRequest() {}
  private String senderContact_;
  private String channel_;
  private Object textParams_;
  private long storeId_;
  private List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto> trades_;
  private OmniorderStoreGetconsignmailcodeRequest.ReceiverDto receiver_;
  private OmniorderStoreGetconsignmailcodeRequest.SdtExtendInfoDto sdtExtendInfoDTO_;
  public void setSenderContact(String arg) { senderContact_ = arg; }
  public void setChannel(String arg) { channel_ = arg; }
  public Object getTextParams() { return textParams_; }
  public void setStoreId(long arg) { storeId_ = arg; }
  public void setTrades(List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto> list) { trades_ = list; }
  public void setReceiver(OmniorderStoreGetconsignmailcodeRequest.ReceiverDto receiverDto) { receiver_ = receiverDto; }
  public void setSdtExtendInfoDTO(OmniorderStoreGetconsignmailcodeRequest.SdtExtendInfoDto sdtExtendInfoDto) { sdtExtendInfoDTO_ = sdtExtendInfoDto; }
  /** Host stand-in: ReceiverDto. */
  public static class ReceiverDto {
    public ReceiverDto() {}
    private String receiverName_;
    private String streetName_;
    private Object address_;
    private Object cityName_;
    private Object districtName_;
    private Object proName_;
    private String mobile_;
    private String phone_;
    public void setReceiverName(String arg) { receiverName_ = arg; }
    public void setStreetName(String arg) { streetName_ = arg; }
    public void setAddress(Object arg) { address_ = arg; }
    public void setCityName(Object arg) { cityName_ = arg; }
    public void setDistrictName(Object arg) { districtName_ = arg; }
    public void setProName(Object arg) { proName_ = arg; }
    public void setMobile(String arg) { mobile_ = arg; }
    public void setPhone(String arg) { phone_ = arg; }
  }
  /** Host stand-in: SdtExtendInfoDto. */
  public static class SdtExtendInfoDto {
    public SdtExtendInfoDto() {}
    private String waybillPrintAddress_;
    public void setWaybillPrintAddress(String arg) { waybillPrintAddress_ = arg; }
  }
  /** Host stand-in: TradeItemInfoDto. */
  public static class TradeItemInfoDto {
    public TradeItemInfoDto() {}
    private Object amount_;
    private long count_;
    private Object itemId_;
    private String name_;
    private long volumn_;
    private long weight_;
    public void setAmount(Object arg) { amount_ = arg; }
    public void setCount(long arg) { count_ = arg; }
    public void setItemId(Object arg) { itemId_ = arg; }
    public void setName(String arg) { name_ = arg; }
    public void setVolumn(long arg) { volumn_ = arg; }
    public void setWeight(long arg) { weight_ = arg; }
  }
  /** Host stand-in: TradeOrderDetailDto. */
  public static class TradeOrderDetailDto {
    public TradeOrderDetailDto() {}
    private List<OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto> items_;
    private Object subOrderId_;
    public void setItems(List<OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto> list) { items_ = list; }
    public void setSubOrderId(Object arg) { subOrderId_ = arg; }
  }
  /** Host stand-in: TradeOrderInfoDto. */
  public static class TradeOrderInfoDto {
    public TradeOrderInfoDto() {}
    private Object mainOrderId_;
    private List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto> subOrders_;
    public void setMainOrderId(Object arg) { mainOrderId_ = arg; }
    public void setSubOrders(List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto> list) { subOrders_ = list; }
  }
}
