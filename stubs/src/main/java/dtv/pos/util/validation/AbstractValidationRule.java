// Host stand-in: AbstractValidationRule, declared as the project's code uses it.
package dtv.pos.util.validation;

import dtv.i18n.IFormattable;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

public class AbstractValidationRule extends AbstractCodeEnum<AbstractValidationRule> {
  public static final AbstractValidationRule FF = new AbstractValidationRule("FF");
  protected AbstractValidationRule(String argName) {
    super(AbstractValidationRule.class, argName);
  }
  public IValidationResult validate(IValidationData argObject) { return null; }
  public IPosTransaction getScopedValue(ValueKey valueKey) { return null; }
  public IFormattable getLiteral(String arg) { return null; }
  public IFormattable getTranslatable(String arg, IFormattable[] formattables) { return null; }
}
