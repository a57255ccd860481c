// Host stand-in: IInventoriedLineItem, declared as the project's code uses it.
package dtv.xst.daocommon;

public interface IInventoriedLineItem {
}
