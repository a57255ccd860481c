// Host stand-in: ITaxGroupRule, declared as the project's code uses it.
package dtv.xst.dao.tax;

import java.util.List;

public interface ITaxGroupRule {
  List<ITaxRateRule> getTaxRateRules();
  ITaxAuthority getTaxAuthority();
}
