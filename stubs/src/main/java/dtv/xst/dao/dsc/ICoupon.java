// Host stand-in: ICoupon, declared as the project's code uses it.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;
import java.util.Date;

public interface ICoupon extends IDataModel {
  void setOrganizationId(long arg);
  void setCouponSerialNumber(String arg);
  void setOrgCode(String arg);
  void setOrgValue(String arg);
  void setDiscountCode(Object arg);
  void setCouponType(String arg);
  void setSerialized(Object arg);
  void setDataSource(String arg);
  void setExpirationDate(Date date);
  void setCreateUserId(String arg);
  void setEffectiveDate(Date date);
  IDiscount getCouponDiscount();
  String getCouponSerialNumber();
  Object getCouponType();
  boolean getSerialized();
  Object getDataSource();
  Date getExpirationDate();
}
