// Host stand-in: ICorrectionModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.math.BigDecimal;
import java.util.Date;

public interface ICorrectionModifier {
  void setOriginalBaseExtendedPrice(Object arg);
  void setOriginalBaseUnitPrice(Object arg);
  void setOriginalExtendedPrice(BigDecimal bigDecimal);
  void setOriginalUnitPrice(BigDecimal bigDecimal);
  void setOriginalTaxAmt(BigDecimal bigDecimal);
  void setOrganizationId(Object arg);
  void setOriginalRetailLocationId(long arg);
  void setOriginalWorkstationId(long arg);
  void setOriginalBusinessDate(Date date);
  void setOriginalTransactionSequence(long arg);
  void setOriginalRetailTransactionLineItemSequence(int arg);
  void setReasonCode(Object arg);
}
