// Host stand-in: IStockLedger, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IStockLedger {
}
