// Host stand-in: IRetailPriceModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface IRetailPriceModifier {
  String getRetailPriceModifierReasonCode();
  boolean getVoid();
  String getSerialNumber();
  String getDealId();
  BigDecimal getAmount();
  BigDecimal getDealAmount();
  void setAmount(BigDecimal bigDecimal);
  void setPriceChangeAmount(Object arg);
  BigDecimal getPriceChangeAmount();
  Object getExtendedAmount();
  void setDealAmount(Object arg);
  Object getDiscount();
  Object getNotes();
  Object getPercent();
  Object getPriceChangeReasonCode();
  Object getPromotionId();
  Object getDiscountLineItem();
  Object getDescription();
  Object getDiscountReasonCode();
  Object getTaxabilityCode();
  void setVoid(boolean arg);
  void setReasonLineItem(Object arg);
  void setSerialNumber(String arg);
  void setExtendedAmount(Object arg);
  void setDiscount(Object arg);
  void setNotes(Object arg);
  void setPercent(Object arg);
  void setPriceChangeReasonCode(Object arg);
  void setPromotionId(Object arg);
  void setRetailPriceModifierReasonCode(Object arg);
  void setDealId(String arg);
  void setDescription(Object arg);
  void setDiscountReasonCode(Object arg);
  void setTaxabilityCode(Object arg);
}
