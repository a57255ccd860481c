// Host stand-in: ItemId, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

public class ItemId implements IObjectId {
  public ItemId() {}
  private Long organizationId_;
  private String itemId_;
  private String value_;
  private String dtxTypeName_;
  public void setOrganizationId(Long arg) { organizationId_ = arg; }
  public void setItemId(String arg) { itemId_ = arg; }
  public boolean validate() { return false; }
  public void setValue(String arg) { value_ = arg; }
  public String getDtxTypeName() { return dtxTypeName_; }
  public Long getOrganizationId() { return organizationId_; }
}
