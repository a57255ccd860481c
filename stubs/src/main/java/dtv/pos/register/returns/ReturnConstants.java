// Host stand-in: ReturnConstants, declared as the project's code uses it.
package dtv.pos.register.returns;

public class ReturnConstants {
  public static final Object RETURNING_WITH_GIFT_RCPT_FLAG = "RETURNING_WITH_GIFT_RCPT_FLAG";
  public ReturnConstants() {}
}
