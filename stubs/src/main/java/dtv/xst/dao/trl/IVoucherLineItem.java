// Host stand-in: IVoucherLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IVoucherLineItem {
  String getSerialNumber();
}
