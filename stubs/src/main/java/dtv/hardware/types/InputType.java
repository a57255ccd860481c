// Host stand-in: kinds of input (typed or scanned) an operation can observe.
package dtv.hardware.types;

import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class InputType extends AbstractCodeEnum<InputType> implements IXstEventType {
  public static final InputType INPUT_ITEM = new InputType("INPUT_ITEM");
  public static final InputType INPUT_COUPON = new InputType("INPUT_COUPON");
  public static final InputType INPUT_CUSTOMER_CARD = new InputType("INPUT_CUSTOMER_CARD");
  public static final InputType INPUT_EMPLOYEE_CARD = new InputType("INPUT_EMPLOYEE_CARD");
  public static final InputType INPUT_ID_CARD = new InputType("INPUT_ID_CARD");
  public static final InputType INPUT_DRIVERS_LICENSE = new InputType("INPUT_DRIVERS_LICENSE");
  public static final InputType INPUT_MSR_OTHER = new InputType("INPUT_MSR_OTHER");
  public static final InputType INPUT_ACCOUNT_RECEIVABLE = new InputType("INPUT_ACCOUNT_RECEIVABLE");

  protected InputType(String argName) {
    super(InputType.class, argName);
  }
}
