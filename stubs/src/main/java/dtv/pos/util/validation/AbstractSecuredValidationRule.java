// Host stand-in: AbstractSecuredValidationRule, declared as the project's code uses it.
package dtv.pos.util.validation;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;

public class AbstractSecuredValidationRule extends AbstractCodeEnum<AbstractSecuredValidationRule> {
  public static final AbstractSecuredValidationRule FF = new AbstractSecuredValidationRule("FF");
  protected AbstractSecuredValidationRule(String argName) {
    super(AbstractSecuredValidationRule.class, argName);
  }
  public IValidationResult validate(IValidationData validationData) { return null; }
  public Object getTranslatable(String arg) { return null; }
}
