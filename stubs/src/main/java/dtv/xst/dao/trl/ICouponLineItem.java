// Host stand-in: ICouponLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ICouponLineItem {
  boolean getVoid();
  String getCouponId();
  void setVoid(boolean arg);
  boolean getAuthorized();
  boolean isForcedRedemption();
  void setSerialized(boolean arg);
  void setNotes(String arg);
  void setAuthorized(boolean arg);
  Object getNotes();
  void setForcedRedemption(Object arg);
  void setRedemptionTransId(Object arg);
}
