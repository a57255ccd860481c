// Host stand-in: IVoucherLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IVoucherLineItem extends dtv.xst.dao.ttr.ITenderLineItem {
  String getSerialNumber();
  void setSerialNumber(String arg);
}
