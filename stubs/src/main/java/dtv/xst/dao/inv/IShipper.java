// Host stand-in: IShipper, a shipping carrier, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IShipper {
  String getShipperDesc();
}
