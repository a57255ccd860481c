// POS shell: the host's receipt building: documents of the settings printed for a transaction or a till count.
package posshell;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.conditions.AbstractCondition;
import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.util.config.StringConfig;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;

/**
 * Receipt documents, configured as
 * <pre>
 * rcpt.&lt;DOC&gt;.copy.&lt;name&gt;=&lt;copy rule class&gt;(&lt;param&gt;=&lt;value&gt;, ...)   an extra copy, printed when its rule applies
 * rcpt.&lt;DOC&gt;.line.&lt;nn&gt;=&lt;label&gt; [| &lt;field class&gt;(&lt;params&gt;) [as MONEY|COUNT]] [| &lt;condition class&gt;(&lt;params&gt;)]
 * </pre>
 * A line prints its label and its field's text; a line whose condition is not met is left out. The shell command
 * {@code receipt <DOC> [$transaction | $session $count]} prints the document for the transaction (the current one by
 * default) or for the till count of a session. Also the totals the host computes for a transaction.
 */
public final class Receipts implements Runnable {

  @Override
  public void run() {
    Commands.register("receipt", (w, shell) -> print(w.get(1), source(w, shell)));
    ModelProxy.define("IPosTransaction.getTotal", (p, a) -> total((IPosTransaction) p));
    ModelProxy.define("IPosTransaction.getLineItemsByTypeCode", (p, a) -> {
      List<Object> l = new ArrayList<>();
      for (IRetailTransactionLineItem line : ((IPosTransaction) p).getLineItems(IRetailTransactionLineItem.class)) {
        if (String.valueOf(a[0]).equals(line.getLineItemTypeCode()) && (a.length < 2 || ((Class<?>) a[1]).isInstance(line))) {
          l.add(line);
        }
      }
      return l;
    });
  }

  /** The transaction total: the extended amounts of the non-void sale and return lines. */
  public static BigDecimal total(IPosTransaction argTrans) {
    BigDecimal total = BigDecimal.ZERO;
    for (ISaleReturnLineItem line : argTrans.getLineItems(ISaleReturnLineItem.class)) {
      if (!line.getVoid() && line.getExtendedAmount() != null) {
        total = total.add(line.getExtendedAmount());
      }
    }
    return total;
  }

  private static Object source(List<String> argWords, PosShell argShell) {
    if (argWords.size() > 3) {
      return new TillCountReferenceData((ISession) argShell.value(argWords.get(2)),
          (ITenderControlTransaction) argShell.value(argWords.get(3)));
    }
    return argWords.size() > 2 ? argShell.value(argWords.get(2)) : TransactionScope.getInstance().getTransaction();
  }

  /** Prints the document for the source: each extra copy and whether it prints, then the lines. */
  public static void print(String argDoc, Object argSource) throws Exception {
    String prefix = "rcpt." + argDoc + ".";
    Map<String, String> copies = new TreeMap<>();
    Map<String, String> lines = new TreeMap<>();
    for (String k : Settings.all().stringPropertyNames()) {
      if (k.startsWith(prefix + "copy.")) {
        copies.put(k.substring(prefix.length() + 5), Settings.get(k));
      }
      else if (k.startsWith(prefix + "line.")) {
        lines.put(k.substring(prefix.length() + 5), Settings.get(k));
      }
    }
    if (lines.isEmpty()) {
      throw new IllegalArgumentException("no receipt document " + argDoc);
    }
    int count = 1;
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> c : copies.entrySet()) {
      String applies;
      try {
        applies = ((AbstractRcptCopyRule) make(c.getValue(), null)).applies(argSource) ? "prints" : "no";
      }
      catch (RuntimeException ex) {
        applies = "ERROR " + ex;
      }
      count += "prints".equals(applies) ? 1 : 0;
      sb.append("  copy ").append(c.getKey()).append(" (").append(simpleName(c.getValue())).append("): ").append(applies).append('\n');
    }
    for (String def : lines.values()) {
      sb.append(line(def.split("\\s*\\|\\s*"), argSource)).append('\n');
    }
    PosShell.out().print("RECEIPT " + argDoc + ", " + count + (count == 1 ? " copy\n" : " copies\n") + sb);
  }

  /** A line as printed: its label and its field's text, or why it is left out. */
  private static String line(String[] argPart, Object argSource) throws Exception {
    try {
      if (argPart.length > 2 && !((AbstractCondition) make(argPart[2], null)).conditionMet(argSource)) {
        return "  (" + argPart[0] + ": left out, " + simpleName(argPart[2]) + " not met)";
      }
      String text = "";
      if (argPart.length > 1 && !argPart[1].isEmpty()) {
        String[] spec = argPart[1].split("\\s+as\\s+");
        AbstractDocBuilderField field = (AbstractDocBuilderField) make(spec[0], new Format(spec.length > 1 ? spec[1] : "", argPart[0]));
        text = field.getContents(argSource, null);
      }
      return "  " + argPart[0] + (text == null || text.isEmpty() ? "" : ": " + text);
    }
    catch (RuntimeException ex) {
      return "  (" + argPart[0] + ": ERROR " + ex + ")";
    }
  }

  private static String simpleName(String argSpec) {
    String c = argSpec.contains("(") ? argSpec.substring(0, argSpec.indexOf('(')) : argSpec;
    return c.substring(c.lastIndexOf('.') + 1) + (argSpec.contains("(") ? argSpec.substring(argSpec.indexOf('(')) : "");
  }

  /** A rule, condition or field from "class(param=value, ...)"; a field is made with the formatter (its label as contents). */
  private static Object make(String argSpec, Format argFormat) throws Exception {
    int p = argSpec.indexOf('(');
    Class<?> type = Class.forName((p < 0 ? argSpec : argSpec.substring(0, p)).trim());
    Object o;
    if (argFormat == null) {
      o = Reflect.newInstance(type.getName());
    }
    else {
      Constructor<?> c = type.getConstructor(String.class, String.class, Integer.class,
          dtv.docbuilding.types.DocBuilderAlignmentType.class, int.class, IOutputFormatter.class);
      o = c.newInstance(argFormat.label_, null, null, null, 0, argFormat);
      Injector.inject(o);
    }
    for (Map.Entry<String, String> e : Chains.params(p < 0 ? "" : argSpec.substring(p + 1, argSpec.lastIndexOf(')'))).entrySet()) {
      if (o instanceof AbstractDocBuilderField) {
        ((AbstractDocBuilderField) o).setParameter(e.getKey(), new StringConfig(e.getValue()));
      }
      else if (o instanceof AbstractCondition) {
        ((AbstractCondition) o).setParameter(e.getKey(), e.getValue());
      }
      else {
        ((AbstractRcptCopyRule) o).setParameter(e.getKey(), e.getValue());
      }
    }
    return o;
  }

  /** A field's formatter: MONEY (two places), COUNT (whole number) or the value's own text. */
  static final class Format implements IOutputFormatter, IFormatter {
    private final String type_;
    private final String label_;

    Format(String argType, String argLabel) {
      type_ = argType.trim().toUpperCase();
      label_ = argLabel;
    }

    @Override
    public String format(Object argValue, OutputContextType argContext) {
      return format(argValue);
    }

    @Override
    public String format(Object argValue) {
      if (argValue instanceof Number && "MONEY".equals(type_)) {
        return new BigDecimal(argValue.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString();
      }
      if (argValue instanceof Number && "COUNT".equals(type_)) {
        return new BigDecimal(argValue.toString()).setScale(0, RoundingMode.HALF_UP).toPlainString();
      }
      return argValue == null ? "" : argValue.toString();
    }
  }
}
