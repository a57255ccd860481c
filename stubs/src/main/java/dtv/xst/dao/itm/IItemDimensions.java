// Host stand-in: IItemDimensions, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IItemDimensions {
  Object getDimension1();
  Object getDimension2();
  Object getDimension3();
}
