// POS shell: prompts and forms as text; answers read from the following input lines.
package posshell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.daocommon.ITenderSelection;

/**
 * Prompts and forms as text. A prompt prints "PROMPT key | arg | arg"; a form prints "FORM key" and its fields. An
 * answer line that names an action key (YES, NO, ACCEPT, ...) chooses that action; any other line is data entered
 * with ACCEPT (whole numbers as Integer, decimals as BigDecimal), an input type and data ("INPUT_ITEM 000123") is that
 * input (a scan; an item's is an ItemScanEvent), and an empty line takes the prompt's default. In a
 * form, "field=value" lines set fields until an action line (a field that offers choices shows them, and takes one by
 * its name: a tender by its id); a form with actions in the settings (see FormActions)
 * lists them and takes only those. A line "!command" runs a shell command while an answer is awaited (what happens at
 * the register meanwhile, e.g. "!drawer 1 closed").
 */
public class ShellUi implements PosUi {
  /** Makes the form actions (NEW, SELECT, ...) known as action keys before the first answer is read. */
  private static final Object FORM_ACTIONS = dtv.pos.framework.form.FormConstants.NEW;

  private final BufferedReader in_;
  private final PrintStream out_;
  private java.util.function.Consumer<String> interjection_ = l -> { };

  public ShellUi(BufferedReader argIn, PrintStream argOut) {
    in_ = argIn;
    out_ = argOut;
  }

  private String readLine() {
    try {
      String l;
      do {
        l = in_.readLine();
        if (l == null) {
          throw new IllegalStateException("input ended while an answer was awaited");
        }
        l = l.trim();
        if (l.startsWith("!")) {
          out_.println("! " + l.substring(1).trim());
          interjection_.accept(l.substring(1).trim());
        }
      } while (l.startsWith("#") || l.startsWith("!"));
      out_.println("> " + l);
      return l;
    }
    catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /** What runs a "!command" line. */
  public void setInterjection(java.util.function.Consumer<String> argRunner) {
    interjection_ = argRunner;
  }

  private static boolean isActionKey(String argText) {
    return argText.matches("[A-Z][A-Z0-9_]*") && AbstractCodeEnum.forName(XstDataActionKey.class, argText) != null;
  }

  /** The event for an answer line. */
  public static IXstEvent event(String argLine, Object argDefault) {
    if (argLine.isEmpty()) {
      return new XstDataAction(XstDataActionKey.ACCEPT, argDefault);
    }
    if (isActionKey(argLine)) {
      return new XstDataAction(XstDataActionKey.valueOf(argLine), null);
    }
    String[] w = argLine.split("\\s+", 2);
    InputType input = w.length == 2 ? AbstractCodeEnum.forName(InputType.class, w[0]) : null;
    if (input == InputType.INPUT_ITEM) {
      return new dtv.hardware.events.ItemScanEvent(w[1]);
    }
    if (input != null) {
      return new dtv.pos.framework.event.XstEvent(input, w[1]);
    }
    return new XstDataAction(XstDataActionKey.ACCEPT, Values.parse(argLine));
  }

  @Override
  public IXstEvent prompt(IPromptKey argKey, IFormattable[] argArgs, PromptConfig argConfig, boolean argWait) {
    StringBuilder sb = new StringBuilder("PROMPT ").append(argKey == null ? "(none)" : argKey.getName());
    for (IFormattable a : argArgs) {
      sb.append(" | ").append(a);
    }
    Object dflt = argConfig == null || argConfig.getDataFieldConfig() == null ? null
        : argConfig.getDataFieldConfig().getDefaultValue();
    if (dflt != null) {
      sb.append(" [default ").append(dflt).append(']');
    }
    if (argConfig != null && !argConfig.getButtons().isEmpty()) {
      sb.append(" [buttons ").append(String.join(" ", argConfig.getButtons())).append(']');
    }
    out_.println(sb);
    return argWait ? event(readLine(), dflt) : null;
  }

  @Override
  public IXstEvent form(IFormKey argKey, Object argModel, DataActionGroupKey argActions, boolean argWait) {
    out_.println("FORM " + (argKey == null ? "(none)" : argKey.getName()) + (argActions == null ? "" : " [" + argActions + "]"));
    IEditModel model = argModel instanceof IEditModel ? (IEditModel) argModel : null;
    if (model != null) {
      for (IEditModelField<?> f : model.getFields()) {
        try {
          List<?> choices = choices(f);
          out_.println("  " + f.getFieldKey() + " = " + (choices == null ? text(f.getValue()) : choiceName(f.getValue())
              + "  choices: " + choices.stream().map(ShellUi::choiceName).collect(Collectors.joining(" "))));
        }
        catch (RuntimeException ex) {
          // a field that cannot answer (e.g. of a selected row when none is) is left out
        }
      }
    }
    java.util.List<String> actions = FormActions.offered(argKey, model);
    if (actions != null) {
      out_.println("  actions: " + String.join(" ", actions));
    }
    if (!argWait) {
      return null;
    }
    while (true) {
      String l = readLine();
      int eq = l.indexOf('=');
      if (eq > 0 && model != null) {
        String v = l.substring(eq + 1).trim();
        IEditModelField<?> f = field(model, l.substring(0, eq).trim());
        Object choice = choice(f, v);
        if (choice == NONE) {
          out_.println("  " + v + " is not offered");
        }
        else {
          model.setValue(l.substring(0, eq).trim(), choice != null ? choice : v.isEmpty() ? null : v);
        }
      }
      else if (actions != null && l.matches("[A-Z][A-Z0-9_]*") && !actions.contains(l)) {
        out_.println("  " + l + " is not offered");
      }
      else if (actions != null && actions.contains(l)) {
        return new XstDataAction(XstDataActionKey.valueOf(l), null);
      }
      else {
        return event(l, null);
      }
    }
  }

  private static final Object NONE = new Object();

  /** A list model as its rows ("*" on the selected ones), an array as a list. */
  private static String text(Object argValue) {
    if (argValue instanceof dtv.ui.model.ICombinedListModel) {
      dtv.ui.model.ICombinedListModel<?> list = (dtv.ui.model.ICombinedListModel<?>) argValue;
      List<String> rows = new java.util.ArrayList<>();
      for (int i = 0; i < list.getSize(); i++) {
        final int row = i;
        boolean sel = java.util.Arrays.stream(list.getSelectionModel().getSelections()).anyMatch(r -> r == row);
        rows.add((sel ? "*" : "") + list.getElements().get(i));
      }
      return rows.toString();
    }
    return argValue instanceof Object[] ? java.util.Arrays.toString((Object[]) argValue) : String.valueOf(argValue);
  }

  private static IEditModelField<?> field(IEditModel argModel, String argKey) {
    for (IEditModelField<?> f : argModel.getFields()) {
      if (f.getFieldKey().equals(argKey)) {
        return f;
      }
    }
    return null;
  }

  /** The name a choice is given by: a tender's id, else its text. */
  private static String choiceName(Object argChoice) {
    Object id = argChoice instanceof ITenderSelection ? ((ITenderSelection) argChoice).getTenderId() : null;
    return String.valueOf(id != null ? id : argChoice);
  }

  private static List<?> choices(IEditModelField<?> argField) {
    return argField instanceof EditModelField ? ((EditModelField<?>) argField).getChoices() : null;
  }

  /** The choice of the field named so; NONE when the field offers choices and none is named so; null without choices. */
  private static Object choice(IEditModelField<?> argField, String argName) {
    List<?> l = choices(argField);
    if (l == null) {
      return null;
    }
    return l.stream().filter(c -> choiceName(c).equals(argName)).findFirst().map(c -> (Object) c).orElse(NONE);
  }

  @Override
  public IXstEvent nextEvent() {
    return event(readLine(), null);
  }

  @Override
  public void print(String argText) {
    out_.println(argText);
  }
}
