// Host stand-in: AbstractPromptTransInfoFormOp, declared as the project's code uses it.
package dtv.pos.common.op;

import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.IKeyedValue;
import java.util.Collection;

public class AbstractPromptTransInfoFormOp<T> extends AbstractFormOp {
  public static final IOpState SHOWING_ERROR_PROMPT = null;
  public AbstractPromptTransInfoFormOp() {}
  private IPromptKey noCriteriaPrompt_;
  protected Object createModel(IEditModelCmd editModelCmd) { return null; }
  protected IOpResponse handleSearch(ISearchFormCmd argCmd, Collection<IKeyedValue<String, ?>> argFieldChanges) { return null; }
  public IPromptKey getNoCriteriaPrompt() { return noCriteriaPrompt_; }
  public void parseTransBarcode(IKeyedValue<String, ?> keyedValue) {}
}
