// Host stand-in: ILineItemGenericStorage, declared as the project's code uses it.
package dtv.xst.dao.trn;

public interface ILineItemGenericStorage {
  void setDataStorage(String arg);
}
