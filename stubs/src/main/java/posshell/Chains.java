// POS shell: the op chains of the settings.
package posshell;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.op.Operation;
import dtv.util.config.StringConfig;

/**
 * The op chains configured as "chain.<KEY>=<op class>(<param>=<value>, ...), <op class>, ...": a new instance of each
 * op, with its parameters set, every time the chain runs. A link may carry a run condition: "<op> if <condition class>"
 * runs the op only when the condition (an AbstractRunCondition) says so.
 */
public final class Chains {
  private static final Map<Operation, AbstractRunCondition> CONDITIONS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

  private Chains() {
  }

  public static boolean exists(String argKey) {
    return Settings.get("chain." + argKey) != null;
  }

  public static List<Operation> ops(String argKey) {
    String def = Settings.get("chain." + argKey);
    if (def == null) {
      throw new IllegalArgumentException("no chain " + argKey);
    }
    List<Operation> ops = new ArrayList<>();
    for (String spec : splitTop(def)) {
      ops.add(op(spec));
    }
    return ops;
  }

  /** An op from "class(param=value, ...)". */
  public static Operation op(String argSpec) {
    String spec = argSpec.trim();
    int cond = spec.lastIndexOf(" if ");
    if (cond > spec.lastIndexOf(')')) {
      Operation op = op(spec.substring(0, cond));
      CONDITIONS.put(op, (AbstractRunCondition) Reflect.newInstance(spec.substring(cond + 4).trim()));
      return op;
    }
    int p = spec.indexOf('(');
    Operation op = (Operation) Reflect.newInstance(p < 0 ? spec : spec.substring(0, p));
    for (Map.Entry<String, String> e : params(p < 0 ? "" : spec.substring(p + 1, spec.lastIndexOf(')'))).entrySet()) {
      op.setParameter(e.getKey(), new StringConfig(e.getValue()));
    }
    return op;
  }

  /** The run condition of the op's link, or null. */
  public static AbstractRunCondition condition(Operation argOp) {
    return CONDITIONS.get(argOp);
  }

  public static Map<String, String> params(String argText) {
    Map<String, String> m = new LinkedHashMap<>();
    for (String kv : splitTop(argText)) {
      int eq = kv.indexOf('=');
      if (eq > 0) {
        m.put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
      }
    }
    return m;
  }

  public static List<String> splitTop(String argText) {
    List<String> l = new ArrayList<>();
    int depth = 0;
    StringBuilder cur = new StringBuilder();
    for (char c : argText.toCharArray()) {
      if (c == ',' && depth == 0) {
        l.add(cur.toString().trim());
        cur.setLength(0);
        continue;
      }
      depth += c == '(' ? 1 : c == ')' ? -1 : 0;
      cur.append(c);
    }
    if (cur.toString().trim().length() > 0) {
      l.add(cur.toString().trim());
    }
    return l;
  }
}
