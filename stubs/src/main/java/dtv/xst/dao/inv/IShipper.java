// Host stand-in: IShipper, a carrier shipments go with (its id and description).
package dtv.xst.dao.inv;

public interface IShipper {
  String getShipperId();
  void setShipperId(String arg);
  String getShipperDesc();
  void setShipperDesc(String arg);
}
