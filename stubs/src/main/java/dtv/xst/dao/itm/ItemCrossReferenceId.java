// Host stand-in: ItemCrossReferenceId, declared as the project's code uses it.
package dtv.xst.dao.itm;

public class ItemCrossReferenceId {
  public ItemCrossReferenceId() {}
  private String manufacturerUpc_;
  public void setManufacturerUpc(String arg) { manufacturerUpc_ = arg; }
}
