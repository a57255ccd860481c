// Host stand-in: ISaleTaxModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface ISaleTaxModifier {
  boolean getVoid();
  BigDecimal getTaxAmount();
  dtv.xst.dao.tax.ISaleTaxGroupRule getSaleTaxGroupRule();
  Object getTranTaxableAmt();
  void setTranTaxableAmt(BigDecimal bigDecimal);
  Object getTaxableAmount();
  Object getTaxExemptAmount();
  Object getTaxExemptionId();
  Object getTaxOverrideAmount();
  Object getTaxOverride();
  Object getTaxOverridePercentage();
  Object getTaxOverrideReasonCode();
  Object getAuthorityId();
  Object getAuthorityName();
  Object getAuthorityTypeCode();
  Object getTaxOverrideBracket();
  void setTaxableAmount(Object arg);
  void setTaxAmount(BigDecimal bigDecimal);
  void setTaxExemptAmount(Object arg);
  void setTaxExemptionId(Object arg);
  void setSaleTaxGroupRule(Object arg);
  void setTaxOverrideAmount(Object arg);
  void setTaxOverride(Object arg);
  void setTaxOverridePercentage(Object arg);
  void setTaxOverrideReasonCode(Object arg);
  void setAuthorityId(Object arg);
  void setAuthorityName(Object arg);
  void setAuthorityTypeCode(Object arg);
  void setTaxOverrideBracket(Object arg);
  void setVoid(boolean arg);
}
