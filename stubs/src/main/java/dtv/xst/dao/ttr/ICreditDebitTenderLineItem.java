// Host stand-in: ICreditDebitTenderLineItem, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trn.IPosTransaction;
import java.math.BigDecimal;
import java.util.Date;

public interface ICreditDebitTenderLineItem extends IAuthorizableTenderLineItem {
  String getAccountNumber();
  String getCurrencyId();
  IPosTransaction getParentTransaction();
  Date getBusinessDate();
  long getWorkstationId();
  long getRetailLocationId();
  long getTransactionSequence();
  int getRetailTransactionLineItemSequence();
  String getAccountNumberHash();
  String getStringProperty(String arg);
  void setAuthorizationToken(Object arg);
  void setAccountNumber(String arg);
  BigDecimal getAmount();
  ITender getTender();
  void setAmount(BigDecimal bigDecimal);
  BigDecimal getDecimalProperty(String arg);
  boolean getVoid();
  String getAuthorizationMethodCode();
  void setAuthorizationMethodCode(String arg);
  String getTenderId();
  void setEntryMethodCode(String arg);
  void setAccountNumberHash(String arg);
  Object getAuthorizationToken();
}
