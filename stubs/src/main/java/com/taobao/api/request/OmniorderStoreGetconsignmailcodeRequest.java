// Replacement SDK: the Taobao TOP SDK's request for a Cainiao mail number of a store-delivered order.
package com.taobao.api.request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.OmniorderStoreGetconsignmailcodeResponse;

/**
 * Builds the parameters of taobao.omniorder.store.getconsignmailcode from its setters, with object
 * fields sent as snake-case JSON. Unlike the TOP SDK's requests, it has no check() step. Fields
 * left unset are therefore not checked before the call; they stay null here, and
 * DefaultTaobaoClient leaves null values out of the signature and the posted form.
 */
public class OmniorderStoreGetconsignmailcodeRequest implements TaobaoRequest<OmniorderStoreGetconsignmailcodeResponse> {
  private Long storeId;
  private String senderContact;
  private String channel;
  private List<TradeOrderInfoDto> trades;
  private ReceiverDto receiver;
  private SdtExtendInfoDto sdtExtendInfoDTO;

  public void setStoreId(Long arg) { storeId = arg; }
  public void setSenderContact(String arg) { senderContact = arg; }
  public void setChannel(String arg) { channel = arg; }
  public void setTrades(List<TradeOrderInfoDto> arg) { trades = arg; }
  public void setReceiver(ReceiverDto arg) { receiver = arg; }
  public void setSdtExtendInfoDTO(SdtExtendInfoDto arg) { sdtExtendInfoDTO = arg; }

  @Override
  public String getApiMethodName() {
    return "taobao.omniorder.store.getconsignmailcode";
  }

  @Override
  public Map<String, String> getTextParams() {
    Map<String, String> m = new LinkedHashMap<>();
    m.put("store_id", storeId == null ? null : storeId.toString());
    m.put("sender_contact", senderContact);
    m.put("channel", channel);
    m.put("trades", TaobaoRequest.json(trades));
    m.put("receiver", TaobaoRequest.json(receiver));
    m.put("sdt_extend_info_d_t_o", TaobaoRequest.json(sdtExtendInfoDTO));
    return m;
  }

  @Override
  public Class<OmniorderStoreGetconsignmailcodeResponse> getResponseClass() {
    return OmniorderStoreGetconsignmailcodeResponse.class;
  }

  public static class TradeOrderInfoDto {
    private String mainOrderId;
    private List<TradeOrderDetailDto> subOrders;
    public void setMainOrderId(String arg) { mainOrderId = arg; }
    public void setSubOrders(List<TradeOrderDetailDto> arg) { subOrders = arg; }
  }

  public static class TradeOrderDetailDto {
    private String subOrderId;
    private List<TradeItemInfoDto> items;
    public void setSubOrderId(String arg) { subOrderId = arg; }
    public void setItems(List<TradeItemInfoDto> arg) { items = arg; }
  }

  public static class TradeItemInfoDto {
    private String itemId;
    private String name;
    private Long count;
    private Long amount;
    private Long volumn;
    private Long weight;
    public void setItemId(String arg) { itemId = arg; }
    public void setName(String arg) { name = arg; }
    public void setCount(Long arg) { count = arg; }
    public void setAmount(Long arg) { amount = arg; }
    public void setVolumn(Long arg) { volumn = arg; }
    public void setWeight(Long arg) { weight = arg; }
  }

  public static class ReceiverDto {
    private String receiverName;
    private String mobile;
    private String phone;
    private String proName;
    private String cityName;
    private String districtName;
    private String streetName;
    private String address;
    public void setReceiverName(String arg) { receiverName = arg; }
    public void setMobile(String arg) { mobile = arg; }
    public void setPhone(String arg) { phone = arg; }
    public void setProName(String arg) { proName = arg; }
    public void setCityName(String arg) { cityName = arg; }
    public void setDistrictName(String arg) { districtName = arg; }
    public void setStreetName(String arg) { streetName = arg; }
    public void setAddress(String arg) { address = arg; }
  }

  public static class SdtExtendInfoDto {
    private String waybillPrintAddress;
    public void setWaybillPrintAddress(String arg) { waybillPrintAddress = arg; }
  }
}
