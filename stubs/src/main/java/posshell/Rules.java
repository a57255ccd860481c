// POS shell: the "validate" command, which runs a validation rule.
package posshell;

import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.util.validation.AbstractValidationRule;

/**
 * "validate <rule class>" runs the rule and prints its result. The validation rules of a prompt are named in the
 * settings "prompt.rules.<PROMPT_KEY>=<rule class>, ..." (see {@link #check}).
 */
public class Rules implements Runnable {
  /** Runs the prompt's rules on what is in scope; answers the first failure, or null. */
  public static IValidationResult check(IPromptKey argPrompt) {
    return check(Settings.get("prompt.rules." + (argPrompt == null ? "" : argPrompt.getName()), ""));
  }

  /** Runs the rules (class names, separated by commas or spaces) on what is in scope; the first failure, or null. */
  public static IValidationResult check(String argRules) {
    for (String c : argRules.trim().split("[\\s,]+")) {
      IValidationResult r = c.isEmpty() ? null : ((AbstractValidationRule) Reflect.newInstance(c)).validate(null);
      if (r != null && !r.isValid()) {
        return r;
      }
    }
    return null;
  }

  @Override
  public void run() {
    Commands.register("validate", (w, shell) -> {
      AbstractValidationRule rule = (AbstractValidationRule) Reflect.newInstance(w.get(1));
      PosShell.out().println("RESULT " + rule.validate(null));
    });
  }
}
