// Host stand-in: TaxHelper, declared as the project's code uses it.
package dtv.pos.register.tax;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class TaxHelper {
  public TaxHelper() {}
  private TaxLocations locations_ = new TaxLocations();
  private TaxGroupRules groupRules_ = new TaxGroupRules();
  private static final TaxHelper INSTANCE = new TaxHelper();
  public static TaxHelper getInstance() { return INSTANCE; }
  public TaxLocations getLocations() { return locations_; }
  public TaxGroupRules getGroupRules() { return groupRules_; }
  public Object getCurrentSaleItemTaxGroup(IItem item, Object arg) { return null; }
  public boolean isLineItemTaxExempt(ISaleReturnLineItem saleReturnLineItem) { return false; }
  public void updateGroupRulesForSaleLine(ISaleReturnLineItem saleReturnLineItem) {}
  public ISaleTaxModifier createEmptySaleTaxModifier(ISaleReturnLineItem saleReturnLineItem) { return null; }
}
