// POS shell: the "validate" command, which runs a validation rule.
package posshell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.util.validation.AbstractValidationRule;
import dtv.util.config.StringConfig;

/**
 * "validate <rule class>" runs the rule and prints its result. The validation rules of a prompt are named in the
 * settings "prompt.rules.<PROMPT_KEY>=<rule class>, ..." (see {@link #check}).
 */
public class Rules implements Runnable {
  /** Runs the prompt's rules on what is in scope; answers the first failure, or null. */
  public static IValidationResult check(IPromptKey argPrompt) {
    return check(Settings.get("prompt.rules." + (argPrompt == null ? "" : argPrompt.getName()), ""));
  }

  /**
   * Runs the rules ("class(property=a;b)", separated by commas) on what is in scope; the first failure, or null.
   */
  public static IValidationResult check(String argRules) {
    for (String c : Chains.splitTop(argRules.trim())) {
      IValidationResult r;
      try {
        r = ((AbstractValidationRule) make(c)).validate(null);
      }
      catch (Exception ex) {
        throw new IllegalStateException(ex);
      }
      if (r != null && !r.isValid()) {
        return r;
      }
    }
    return null;
  }

  /** The rule of "class(param=value, ...)" with its parameters set (a validation rule's list property takes a;b). */
  public static Object make(String argSpec) throws Exception {
    int p = argSpec.indexOf('(');
    Object rule = Reflect.newInstance(p < 0 ? argSpec : argSpec.substring(0, p));
    for (Map.Entry<String, String> e : Chains.params(p < 0 ? "" : argSpec.substring(p + 1, argSpec.lastIndexOf(')'))).entrySet()) {
      if (rule instanceof AbstractVisibilityRule) {
        ((AbstractVisibilityRule) rule).setParameter(e.getKey(), new StringConfig(e.getValue()));
      }
      else {
        String name = Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
        PosShell.invoke(rule, rule.getClass(), "set" + name,
            List.of(new ArrayList<>(Arrays.asList(e.getValue().split("\\s*;\\s*")))));
      }
    }
    return rule;
  }

  @Override
  public void run() {
    Commands.register("validate", (w, shell) -> {
      AbstractValidationRule rule = (AbstractValidationRule) Reflect.newInstance(w.get(1));
      PosShell.out().println("RESULT " + rule.validate(null));
    });
  }
}
