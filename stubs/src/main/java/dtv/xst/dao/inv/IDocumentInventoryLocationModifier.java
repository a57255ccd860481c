// Host stand-in: IDocumentInventoryLocationModifier, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IDocumentInventoryLocationModifier {
  void setSerialNumber(String arg);
}
