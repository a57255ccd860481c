// Host stand-in: ItemDimensionTypeId, declared as the project's code uses it.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

public class ItemDimensionTypeId implements IObjectId {
  public ItemDimensionTypeId() {}
  private String dimensionSystem_;
  private String dimension_;
  private String value_;
  private String dtxTypeName_;
  private Long organizationId_;
  public void setDimensionSystem(String arg) { dimensionSystem_ = arg; }
  public void setDimension(String arg) { dimension_ = arg; }
  public boolean validate() { return false; }
  public void setValue(String arg) { value_ = arg; }
  public String getDtxTypeName() { return dtxTypeName_; }
  public void setOrganizationId(Long arg) { organizationId_ = arg; }
  public Long getOrganizationId() { return organizationId_; }
}
