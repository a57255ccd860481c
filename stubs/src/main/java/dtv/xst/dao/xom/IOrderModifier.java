// Host stand-in: IOrderModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface IOrderModifier {
  void setOrganizationId(long arg);
  void setExternalOrderId(String arg);
  void setOrderId(Object arg);
  void setDetailSequence(Object arg);
  void setOrderType(String arg);
  void setDetailType(String arg);
}
