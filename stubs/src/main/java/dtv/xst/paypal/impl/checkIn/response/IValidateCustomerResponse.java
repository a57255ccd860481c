// Host stand-in: IValidateCustomerResponse, declared as the project's code uses it.
package dtv.xst.paypal.impl.checkIn.response;

public interface IValidateCustomerResponse {
  Object getCheckInKey();
}
