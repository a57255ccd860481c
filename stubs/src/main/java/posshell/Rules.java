// POS shell: the "validate" command, which runs a validation rule.
package posshell;

import dtv.pos.util.validation.AbstractValidationRule;

/** "validate <rule class>" runs the rule and prints its result. */
public class Rules implements Runnable {
  @Override
  public void run() {
    Commands.register("validate", (w, shell) -> {
      AbstractValidationRule rule = (AbstractValidationRule) Reflect.newInstance(w.get(1));
      PosShell.out().println("RESULT " + rule.validate(null));
    });
  }
}
