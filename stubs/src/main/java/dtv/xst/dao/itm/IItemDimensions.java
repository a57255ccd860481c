// Host stand-in: IItemDimensions, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IItemDimensions {
  Object getDimension1();
  Object getDimension2();
  Object getDimension3();
  void setDimension1(String arg);
  void setDimension2(String arg);
  void setDimension3(String arg);
}
