// Host stand-in: FulfillmentMethod, declared as the project's code uses it.
package dtv.xst.xom.impl.order;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class FulfillmentMethod extends AbstractCodeEnum<FulfillmentMethod> {
  public static final FulfillmentMethod DELIVERY = new FulfillmentMethod("DELIVERY");
  public static final FulfillmentMethod RETAILPICKUP = new FulfillmentMethod("RETAILPICKUP");
  protected FulfillmentMethod(String argName) {
    super(FulfillmentMethod.class, argName);
  }
}
