// Host stand-in: AbstractSecuredValidationRule, the base of a validation rule the project configures.
package dtv.pos.util.validation;

import dtv.i18n.FormattableFactory;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import posshell.Injector;

public abstract class AbstractSecuredValidationRule {
  protected static final FormattableFactory FF = FormattableFactory.getInstance();

  protected AbstractSecuredValidationRule() {
    Injector.inject(this);
  }

  public abstract IValidationResult validate(IValidationData validationData);
}
