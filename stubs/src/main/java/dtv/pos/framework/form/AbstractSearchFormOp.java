// Host stand-in: the common part of the search form ops (criteria form, query, results list, a result chosen).
package dtv.pos.framework.form;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.util.IKeyedValue;
import posshell.Show;

/**
 * Host stand-in: shows the criteria form; on ACCEPT runs the search (runQueryWrapResults) and offers the results as a
 * list (prompt getResultsPromptKey, entries numbered from 1); the number answered chooses a result, which goes to
 * handleResultSelected. No result shows the prompt NO_RESULTS_FOUND and ends the chain.
 */
public abstract class AbstractSearchFormOp<T, R> extends AbstractFormOp<T> {
  private static final IOpState SHOWING_RESULTS = new OpState("SHOWING_RESULTS");

  private List<R> results_;

  protected abstract IQueryResultList<R> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields,
      IXstCommand argCmd);

  protected abstract String getResultsPromptKey();

  /** What choosing a result does; nothing by default. */
  protected void handleResultSelected(R argResult) {
  }

  @Override
  protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
    if (getOpState() == SHOWING_RESULTS) {
      Object pick = argEvent.getData();
      if (pick instanceof Integer && (Integer) pick >= 1 && (Integer) pick <= results_.size()) {
        handleResultSelected(results_.get((Integer) pick - 1));
        setOpState(null);
        return HELPER.completeResponse();
      }
      return showResults();
    }
    results_ = runQueryWrapResults(new ArrayList<>(), argCmd);
    if (results_ == null || results_.isEmpty()) {
      return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("NO_RESULTS_FOUND"));
    }
    setOpState(SHOWING_RESULTS);
    return showResults();
  }

  private IOpResponse showResults() {
    IFormattable[] rows = new IFormattable[results_.size()];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = ff_.getLiteral((i + 1) + ") " + Show.text(results_.get(i)));
    }
    return HELPER.getPromptResponse(PromptKey.valueOf(getResultsPromptKey()), rows);
  }
}
