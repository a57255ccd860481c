// Host stand-in: the tax group rules TaxHelper holds, by tax group and location.
package dtv.pos.register.tax;

import java.util.ArrayList;
import java.util.List;

import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;

public class TaxGroupRules {
  public List<ITaxGroupRule> get(Object argTaxGroup, ITaxLocation argLocation) { return new ArrayList<>(); }
}
