// Host stand-in: CustomerUtil, why a customer search found nothing (each reason with its prompt).
package dtv.pos.customer;

import dtv.pos.common.PromptKey;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;

public class CustomerUtil {
  public CustomerUtil() {}
  /** Host stand-in: NoResultsReason; its prompt key has the reason's name. */
  public static class NoResultsReason extends AbstractCodeEnum<CustomerUtil.NoResultsReason> {
    public static final CustomerUtil.NoResultsReason INVALID_USER = new NoResultsReason("INVALID_USER");
    public static final CustomerUtil.NoResultsReason NO_RECORDS = new NoResultsReason("NO_RECORDS");
    public static final CustomerUtil.NoResultsReason TOO_MANY_RECORDS = new NoResultsReason("TOO_MANY_RECORDS");
    protected NoResultsReason(String argName) {
      super(NoResultsReason.class, argName);
    }
    public IPromptKey getPromptKey() { return PromptKey.valueOf(getName()); }
  }
}
