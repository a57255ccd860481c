// Host stand-in: IValidationData, declared as the project's code uses it.
package dtv.pos.iframework.validation;

public interface IValidationData {
}
