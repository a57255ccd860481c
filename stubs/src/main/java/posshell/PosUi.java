// POS shell: how prompts and forms reach the user and answers come back.
package posshell;

import dtv.i18n.IFormattable;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.ui.config.IPromptKey;

/** The user side of the chain runner. */
public interface PosUi {
  /** Shows a prompt; when the op waits, the answer as an event. */
  IXstEvent prompt(IPromptKey argKey, IFormattable[] argArgs, PromptConfig argConfig, boolean argWait);

  /** Shows a form over its model; when the op waits, the fields typed are set on the model and the chosen action returned. */
  IXstEvent form(IFormKey argKey, Object argModel, DataActionGroupKey argActions, boolean argWait);

  /** The next event the user gives. */
  IXstEvent nextEvent();

  void print(String argText);
}
