// Host stand-in: AbstractSecuredValidationRule, a validation rule that a privileged user may override.
package dtv.pos.util.validation;

public abstract class AbstractSecuredValidationRule extends AbstractValidationRule {
}
