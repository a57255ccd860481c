// Host stand-in: ITaxRateRule, declared as the project's code uses it.
package dtv.xst.dao.tax;

public interface ITaxRateRule {
  Object getTaxGroupId();
  Object getPercent();
  Object getAmount();
  Object getTaxBracketId();
}
