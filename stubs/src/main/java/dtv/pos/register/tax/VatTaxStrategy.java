// Host stand-in: VatTaxStrategy, declared as the project's code uses it.
package dtv.pos.register.tax;

import dtv.xst.dao.trl.ISaleTaxModifier;
import java.math.BigDecimal;
import java.util.Date;

public class VatTaxStrategy {
  public VatTaxStrategy() {}
  public BigDecimal calculateRawAmount(BigDecimal bigDecimal, Object arg, ISaleTaxModifier saleTaxModifier, Date date, BigDecimal bigDecimal2) { return null; }
}
