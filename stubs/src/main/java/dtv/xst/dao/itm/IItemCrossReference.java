// Host stand-in: IItemCrossReference, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IItemCrossReference {
  IItem getItem();
}
