// Host stand-in: ItemCrossReferenceId, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.AbstractObjectId;

public class ItemCrossReferenceId extends AbstractObjectId {
  public ItemCrossReferenceId() {}
  private String manufacturerUpc_;
  public void setManufacturerUpc(String arg) { manufacturerUpc_ = arg; }
}
