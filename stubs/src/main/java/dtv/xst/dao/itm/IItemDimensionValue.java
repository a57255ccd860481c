// Host stand-in: IItemDimensionValue, a value of a dimension of a dimension system (COLOR RED of system CS).
package dtv.xst.dao.itm;

public interface IItemDimensionValue {
  String getDimensionSystem();
  String getDimension();
  String getValue();
  void setDimensionSystem(String arg);
  void setDimension(String arg);
  void setValue(String arg);
}
