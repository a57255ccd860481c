// Host stand-in: IVoucherSaleLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.math.BigDecimal;
import java.util.Date;

public interface IVoucherSaleLineItem extends ISaleReturnLineItem {
  String getSerialNumber();
  Object getVoucher();
  Object getVoucherTypeCode();
  Object getEntryMethodCode();
  Object getAuthorizationMethodCode();
  void setQuantity(BigDecimal bigDecimal);
  void setReturn(boolean arg);
  void setVoucher(Object arg);
  void setSerialNumber(String arg);
  void setVoucherTypeCode(Object arg);
  void setEntryMethodCode(Object arg);
  void setAuthorizationMethodCode(Object arg);
  void setBeginDateTimestamp(Date date);
  void setSaleReturnLineItemTypeCode(String arg);
  void setLineItemTypeCode(String arg);
}
