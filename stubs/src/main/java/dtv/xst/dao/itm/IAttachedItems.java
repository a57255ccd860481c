// Host stand-in: IAttachedItems, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IAttachedItems {
}
