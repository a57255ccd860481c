// Host stand-in: ITaxLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ITaxLineItem {
}
