// Host stand-in: INonPhysicalItem, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface INonPhysicalItem extends IItem {
  String getNonPhysicalItemTypeCode();
  void setNonPhysicalItemTypeCode(String arg);
  String getNonPhysicalItemSubtype();
  String getItemId();
}
