// POS shell: the actions a form offers, from the settings "form.actions.<FORM KEY>=<action>[(<visibility rule class>[(<param>=<value>, ...)])], ...".
package posshell;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.ui.model.IFormModel;

/** An action with a visibility rule (its parameters set) is offered only while the rule, told the form, grants it. */
public final class FormActions {
  private FormActions() {
  }

  /** The actions offered on the form over the model; null when the settings name none for the form. */
  public static List<String> offered(IFormKey argKey, IEditModel argModel) {
    String def = argKey == null ? null : Settings.get("form.actions." + argKey.getName());
    if (def == null) {
      return null;
    }
    List<String> l = new ArrayList<>();
    for (String spec : Chains.splitTop(def.trim())) {
      int p = spec.indexOf('(');
      if (p < 0 || granted(spec.substring(p + 1, spec.length() - 1), argKey, argModel)) {
        l.add(p < 0 ? spec : spec.substring(0, p));
      }
    }
    return l;
  }

  private static boolean granted(String argRule, IFormKey argKey, IEditModel argModel) {
    AbstractVisibilityRule rule;
    try {
      rule = (AbstractVisibilityRule) Rules.make(argRule);
    }
    catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
    rule.setFormModel(new IFormModel() {
      @Override
      public IEditModel getEditModel() {
        return argModel;
      }

      @Override
      public IFormKey getFormKey() {
        return argKey;
      }
    });
    try {
      return rule.checkVisibility().isGranted();
    }
    catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
  }
}
