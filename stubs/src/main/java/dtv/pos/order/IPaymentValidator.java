// Host stand-in: IPaymentValidator, declared as the project's code uses it.
package dtv.pos.order;

public interface IPaymentValidator {
}
