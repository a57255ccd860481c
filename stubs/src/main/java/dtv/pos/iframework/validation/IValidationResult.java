// Host stand-in: IValidationResult, declared as the project's code uses it.
package dtv.pos.iframework.validation;

public interface IValidationResult {
  IValidationResult SUCCESS = null;
}
