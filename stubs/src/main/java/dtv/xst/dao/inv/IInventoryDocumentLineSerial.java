// Host stand-in: IInventoryDocumentLineSerial, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IInventoryDocumentLineSerial {
  String getSerialNumber();
  void setSerialNumber(String arg);
}
