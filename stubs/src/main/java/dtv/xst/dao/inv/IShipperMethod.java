// Host stand-in: IShipperMethod, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IShipperMethod {
  Object getShipperId();
  Object getShipperMethodDesc();
  String getShipperMethodId();
  void setShipperMethodDesc(Object arg);
  void setShipperId(String arg);
  void setShipperMethodId(String arg);
}
