// Host stand-in: IVoucher, declared as the project's code uses it.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;
import java.math.BigDecimal;
import java.util.Date;

public interface IVoucher extends IDataModel {
  void setOrganizationId(long arg);
  void setVoucherTypeCode(String arg);
  String getVoucherTypeCode();
  void setSerialNumber(String arg);
  void setFaceValueAmount(BigDecimal bigDecimal);
  void setExpirationDate(Date date);
  void setUnspentBalanceAmount(BigDecimal bigDecimal);
  void setCurrencyId(String arg);
  <T> T getExpirationDate();
  <T> T getEffectiveDate();
  BigDecimal getUnspentBalanceAmount();
  Object getCurrencyId();
  String getVoucherStatusCode();
  void setIssueDatetimestamp(Date date);
  String getSerialNumber();
  BigDecimal getFaceValueAmount();
  void setEffectiveDate(Date date);
  void setVoucherStatusCode(String arg);
}
