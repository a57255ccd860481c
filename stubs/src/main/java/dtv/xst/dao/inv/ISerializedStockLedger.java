// Host stand-in: ISerializedStockLedger, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface ISerializedStockLedger {
}
