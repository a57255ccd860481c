// Host stand-in: AbstractSecuredTenderRule, declared as the project's code uses it.
package dtv.pos.tender.validation;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.iframework.validation.IValidationResult;
import java.math.BigDecimal;

public class AbstractSecuredTenderRule extends AbstractCodeEnum<AbstractSecuredTenderRule> {
  public static final AbstractSecuredTenderRule FF = new AbstractSecuredTenderRule("FF");
  protected AbstractSecuredTenderRule(String argName) {
    super(AbstractSecuredTenderRule.class, argName);
  }
  private String privilege_;
  protected IValidationResult validateNonChangeTender(TenderAmountData argData) { return null; }
  public TenderUsageCodeType getScopedValue(ValueKey valueKey) { return null; }
  public String getPrivilege() { return privilege_; }
  public IFormattable getTranslatable(String arg) { return null; }
  public IFormattable getLiteral(String arg) { return null; }
  public IFormattable getSimpleFormattable(BigDecimal bigDecimal, FormatterType formatterType) { return null; }
  public IFormattable getTranslatable(String arg, IFormattable formattable, IFormattable formattable2) { return null; }
}
