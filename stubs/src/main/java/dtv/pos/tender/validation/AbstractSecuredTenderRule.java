// Host stand-in: AbstractSecuredTenderRule, a validation rule on a tender amount entry that a privileged user may override.
package dtv.pos.tender.validation;

import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.util.validation.AbstractSecuredValidationRule;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * Validates the amount data of the current entry (the argument, or the scope's CURRENT_TENDER_VALIDATION_DATA): a change
 * line passes, any other goes to validateNonChangeTender. getPrivilege names who may override a failure (none set).
 */
public abstract class AbstractSecuredTenderRule extends AbstractSecuredValidationRule {
  private static final ValueKey<TenderAmountData> AMOUNT_DATA = new ValueKey<>(TenderAmountData.class, "CURRENT_TENDER_VALIDATION_DATA");
  private static final ValueKey<ITenderLineItem> TENDER_LINE = new ValueKey<>(ITenderLineItem.class, "CURRENT_TENDER_LINE");

  private String privilege_;

  @Override
  public IValidationResult validate(IValidationData argData) {
    TenderAmountData data = argData instanceof TenderAmountData ? (TenderAmountData) argData : getScopedValue(AMOUNT_DATA);
    ITenderLineItem line = getScopedValue(TENDER_LINE);
    if (data == null || (line != null && "CHANGE".equalsIgnoreCase(line.getTenderStatusCode()))) {
      return IValidationResult.SUCCESS;
    }
    return validateNonChangeTender(data);
  }

  protected abstract IValidationResult validateNonChangeTender(TenderAmountData argData);

  public String getPrivilege() { return privilege_; }

  public void setPrivilege(String argPrivilege) { privilege_ = argPrivilege; }
}
