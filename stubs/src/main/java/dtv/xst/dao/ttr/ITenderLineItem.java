// Host stand-in: ITenderLineItem, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import java.math.BigDecimal;

public interface ITenderLineItem extends IRetailTransactionLineItem {
  ITender getTender();
  void setVoid(boolean arg);
  boolean getVoid();
  String getTenderStatusCode();
  String getTenderId();
  BigDecimal getForeignAmount();
  BigDecimal getAmount();
  void setAmount(BigDecimal bigDecimal);
  void setExchangeRate(BigDecimal bigDecimal);
  void setForeignAmount(BigDecimal bigDecimal);
  void setTender(ITender tender);
  Object getCurrencyId();
  String getStringProperty(String arg);
  BigDecimal getDecimalProperty(String arg);
  void setDecimalProperty(String arg, BigDecimal arg2);
  void setStringProperty(String arg, Object arg2);
  void setTenderStatusCode(String arg);
  IPosTransaction getParentTransaction();
  void setParentTransaction(IPosTransaction arg);
  void setTenderId(String arg);
  void setCurrencyId(String arg);
}
