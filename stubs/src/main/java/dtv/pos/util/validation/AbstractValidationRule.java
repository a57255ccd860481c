// Host stand-in: AbstractValidationRule, the base of validation rules (validate answers SUCCESS or a failure).
package dtv.pos.util.validation;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import posshell.Injector;

/** Host stand-in: a validation rule; scoped values come from the transaction scope. */
public abstract class AbstractValidationRule {
  protected static final FormattableFactory FF = FormattableFactory.getInstance();

  protected AbstractValidationRule() {
    Injector.inject(this);
  }

  public abstract IValidationResult validate(IValidationData argObject);

  public <T> T getScopedValue(ValueKey<T> argKey) {
    return TransactionScope.getInstance().getValue(argKey);
  }
}
