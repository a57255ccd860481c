// Host stand-in: IDiscountLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IDiscountLineItem {
}
