// Host stand-in: IAuthorizableLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface IAuthorizableLineItem extends IRetailTransactionLineItem {
  long getOrganizationId();
  long getRetailLocationId();
  long getWorkstationId();
  java.util.Date getBusinessDate();
  long getTransactionSequence();
  int getRetailTransactionLineItemSequence();
  BigDecimal getAmount();
  void setStringProperty(String arg, String arg2);
  void setDecimalProperty(String arg, BigDecimal bigDecimal);
  void deleteProperty(String arg);
}
