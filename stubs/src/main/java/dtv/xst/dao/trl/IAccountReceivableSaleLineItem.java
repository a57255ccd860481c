// Host stand-in: IAccountReceivableSaleLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IAccountReceivableSaleLineItem {
}
