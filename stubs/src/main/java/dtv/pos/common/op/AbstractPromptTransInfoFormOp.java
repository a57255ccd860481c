// Host stand-in: AbstractPromptTransInfoFormOp, a form asking for the details of an earlier transaction.
package dtv.pos.common.op;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.IKeyedValue;
import dtv.util.KeyValuePair;

/** Host stand-in: ACCEPT searches with the fields that were filled in (each as its key and value). */
public abstract class AbstractPromptTransInfoFormOp<T> extends AbstractFormOp<T> {
  private static final long serialVersionUID = 1L;
  public static final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");

  public AbstractPromptTransInfoFormOp() {}

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    List<IKeyedValue<String, ?>> changes = new ArrayList<>();
    for (IEditModelField<?> f : ((IEditModel) getModel()).getFields()) {
      if (f.getValue() != null) {
        changes.add(new KeyValuePair<>(f.getFieldKey(), f.getValue()));
      }
    }
    return handleSearch((ISearchFormCmd) argCmd, changes);
  }

  protected abstract IOpResponse handleSearch(ISearchFormCmd argCmd, Collection<IKeyedValue<String, ?>> argFieldChanges);

  public IPromptKey getNoCriteriaPrompt() { return PromptKey.valueOf("NO_SEARCH_CRITERIA"); }

  /** A scanned receipt barcode (not read in the stand-in). */
  public void parseTransBarcode(IKeyedValue<String, ?> keyedValue) {}
}
