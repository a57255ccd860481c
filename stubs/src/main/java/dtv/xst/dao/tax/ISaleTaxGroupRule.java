// Host stand-in: ISaleTaxGroupRule, declared as the project's code uses it.
package dtv.xst.dao.tax;

public interface ISaleTaxGroupRule {
  String getTaxTypeCode();
}
