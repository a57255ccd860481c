// Host stand-in: OriginalReceiptInformationSearchModel, the fields that find an earlier receipt.
package dtv.pos.register.returns;

import java.util.Date;

import dtv.pos.framework.form.BasicEditModel;

public class OriginalReceiptInformationSearchModel extends BasicEditModel {
  private String origTransBarcode_;
  private Long origLocationId_;
  private Date origTransBusinessDate_;
  private Long origTransSeq_;
  private Long origWorkStationId_;
  private Boolean giftRcpt_;

  public OriginalReceiptInformationSearchModel() {
    this(null, null);
  }

  public OriginalReceiptInformationSearchModel(String argTitle, String argDescription) {
    super(FF.getTranslatable(argTitle), FF.getTranslatable(argDescription));
    for (String f : new String[] {"origTransBarcode", "origLocationId", "origTransBusinessDate", "origTransSeq", "origWorkStationId"}) {
      addField(f, Object.class);
    }
  }

  public String getOrigTransBarcode() { return origTransBarcode_; }
  public void setOrigTransBarcode(String arg) { origTransBarcode_ = arg; }
  public Long getOrigLocationId() { return origLocationId_; }
  public void setOrigLocationId(Long arg) { origLocationId_ = arg; }
  public Date getOrigTransBusinessDate() { return origTransBusinessDate_; }
  public void setOrigTransBusinessDate(Date arg) { origTransBusinessDate_ = arg; }
  public Long getOrigTransSeq() { return origTransSeq_; }
  public void setOrigTransSeq(Long arg) { origTransSeq_ = arg; }
  public Long getOrigWorkStationId() { return origWorkStationId_; }
  public void setOrigWorkStationId(Long arg) { origWorkStationId_ = arg; }
  public Boolean getGiftRcpt() { return giftRcpt_; }
  public void setGiftRcpt(Boolean arg) { giftRcpt_ = arg; }
}
