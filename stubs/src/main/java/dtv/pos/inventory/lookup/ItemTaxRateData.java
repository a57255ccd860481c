// Host stand-in: ItemTaxRateData, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

public class ItemTaxRateData {
  public ItemTaxRateData() {}
  private Object taxGroupId_;
  private Object percentage_;
  private Object amount_;
  private Object bracketId_;
  public void setTaxGroupId(Object arg) { taxGroupId_ = arg; }
  public void setPercentage(Object arg) { percentage_ = arg; }
  public void setAmount(Object arg) { amount_ = arg; }
  public void setBracketId(Object arg) { bracketId_ = arg; }
  private String authorityDescription_;
  public void setAuthorityDescription(String arg) { authorityDescription_ = arg; }
}
