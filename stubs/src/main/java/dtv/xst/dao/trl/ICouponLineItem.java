// Host stand-in: ICouponLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ICouponLineItem extends IRetailTransactionLineItem {
  boolean getVoid();
  String getCouponId();
  void setCouponId(String arg);
  void setVoid(boolean arg);
  boolean getAuthorized();
  boolean isForcedRedemption();
  void setSerialized(boolean arg);
  void setNotes(String arg);
  void setAuthorized(boolean arg);
  String getNotes();
  void setForcedRedemption(Object arg);
  void setRedemptionTransId(Object arg);
  Object getRedemptionTransId();
  boolean getSerialized();
  void setCouponType(Object arg);
  void setExpirationDate(java.util.Date arg);
}
