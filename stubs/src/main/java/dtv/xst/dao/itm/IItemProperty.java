// Host stand-in: IItemProperty, declared as the project's code uses it.
package dtv.xst.dao.itm;

import java.math.BigDecimal;
import java.util.Date;

public interface IItemProperty {
  Date getEffectiveDate();
  Date getExpirationDate();
  String getPropertyCode();
  String getType();
  String getStringValue();
  BigDecimal getDecimalValue();
  boolean getBooleanValue(boolean arg);
  java.util.Date getDateValue();
}
