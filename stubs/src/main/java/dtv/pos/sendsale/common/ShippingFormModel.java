// Host stand-in: ShippingFormModel, declared as the project's code uses it.
package dtv.pos.sendsale.common;

public class ShippingFormModel {
  public ShippingFormModel() {}
}
