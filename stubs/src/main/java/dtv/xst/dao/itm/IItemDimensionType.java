// Host stand-in: IItemDimensionType, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IItemDimensionType {
  Object getDescription();
  void setDescription(String arg);
}
