// POS shell: the program's start; does the host's part and reads commands.
package posshell;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.framework.op.OpChainProcessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.XstApplication;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.type.AbstractCodeEnum;

/**
 * The POS shell: loads the settings, runs the "shell.init.<name>" classes (Runnables that register commands, query
 * handlers and the like), starts the "shell.server.<name>" replacement servers, and runs commands read from standard
 * input or a script file (see the README for the commands).
 */
public final class PosShell {
  private static PrintStream out_ = System.out;
  private static final Map<String, Server> SERVERS = new LinkedHashMap<>();

  private final Map<String, Object> vars_ = new LinkedHashMap<>();
  private final BufferedReader in_;
  private final OpChainProcessor runner_;

  private PosShell(BufferedReader argIn, PrintStream argOut) {
    in_ = argIn;
    out_ = argOut;
    ShellUi ui = new ShellUi(argIn, argOut);
    ui.setInterjection(l -> {
      try {
        command(l);
      }
      catch (Exception ex) {
        argOut.println("ERROR " + ex);
      }
    });
    runner_ = new OpChainProcessor(ui);
  }

  public static PrintStream out() {
    return out_;
  }

  public static void main(String[] argArgs) throws Exception {
    Reader r = argArgs.length > 0 ? new FileReader(argArgs[0]) : new InputStreamReader(System.in);
    String exit = run(r, System.out);
    System.exit("NORMAL".equals(exit) ? 0 : 3);
  }

  /** Starts the host's part (once) and runs the commands; answers the exit type. */
  public static String run(Reader argIn, PrintStream argOut) throws Exception {
    start();
    PosShell shell = new PosShell(new BufferedReader(argIn), argOut);
    return shell.loop();
  }

  /** Loads the settings, sets up logging and starts the servers. */
  public static synchronized void start() throws Exception {
    if (Settings.get("shell.started") != null) {
      return;
    }
    Settings.set("shell.started", "true");
    BasicConfigurator.resetConfiguration();
    BasicConfigurator.configure();
    Logger.getRootLogger().setLevel(Level.toLevel(Settings.get("log.level", "WARN")));
    for (Map.Entry<Object, Object> e : Settings.all().entrySet()) {
      String k = e.getKey().toString();
      if (k.startsWith("log.level.")) {
        Logger.getLogger(k.substring(10)).setLevel(Level.toLevel(e.getValue().toString()));
      }
    }
    for (String k : new java.util.TreeSet<>(Settings.all().stringPropertyNames())) {
      if (k.startsWith("shell.init.")) {
        ((Runnable) Reflect.newInstance(Settings.get(k))).run();
      }
    }
    for (String k : new java.util.TreeSet<>(Settings.all().stringPropertyNames())) {
      if (k.startsWith("shell.server.")) {
        Server s = (Server) Reflect.newInstance(Settings.get(k));
        s.start();
        SERVERS.put(k.substring("shell.server.".length()), s);
      }
    }
  }

  /**
   * Runs the commands of the script and answers all the shell printed (for tests). The settings and system properties
   * the script changes are put back afterwards, so that scripts do not set each other's stage.
   */
  public static String runScript(String argScript) throws Exception {
    start();
    java.util.Properties settings = (java.util.Properties) Settings.all().clone();
    java.util.Properties system = (java.util.Properties) System.getProperties().clone();
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    PrintStream out = new PrintStream(bytes, true, "UTF-8");
    try {
      run(new java.io.StringReader(argScript), out);
    }
    finally {
      Settings.all().clear();
      Settings.all().putAll(settings);
      System.setProperties(system);
    }
    return bytes.toString("UTF-8");
  }

  public static Server server(String argName) {
    return SERVERS.get(argName);
  }

  /** Runs the register's start-up (the chain STARTUP of the settings, if any) as the first command, then those read. */
  private String loop() throws Exception {
    for (String line = Chains.exists("STARTUP") ? "chain STARTUP" : in_.readLine(); line != null; line = in_.readLine()) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      out_.println("$ " + line);
      try {
        if (!command(line)) {
          return "NORMAL";
        }
      }
      catch (XstApplication.ExitRequest ex) {
        out_.println("EXIT " + ex.getExitType() + (ex.getMessage() == null ? "" : " " + ex.getMessage()));
        return ex.getExitType().getName();
      }
      catch (Exception | LinkageError ex) {
        Throwable t = ex instanceof java.lang.reflect.InvocationTargetException ? ex.getCause() : ex;
        if (t instanceof XstApplication.ExitRequest) {
          out_.println("EXIT " + ((XstApplication.ExitRequest) t).getExitType());
          return ((XstApplication.ExitRequest) t).getExitType().getName();
        }
        out_.println("ERROR " + t);
      }
    }
    return "NORMAL";
  }

  private boolean command(String argLine) throws Exception {
    List<String> w = tokens(argLine);
    String c = w.get(0);
    switch (c) {
      case "exit":
        return false;
      case "set":
        Settings.set(w.get(1), String.join(" ", w.subList(2, w.size())));
        if (w.get(1).startsWith("sys.")) {
          System.setProperty(w.get(1).substring(4), String.join(" ", w.subList(2, w.size())));
        }
        if (w.get(1).startsWith("log.level.")) {
          Logger.getLogger(w.get(1).substring(10)).setLevel(Level.toLevel(w.get(2)));
        }
        break;
      case "new": {
        Class<?> type = Class.forName(w.get(2));
        IObjectId id = null;
        if (w.size() > 3) {
          id = (IObjectId) Class.forName(w.get(3)).getDeclaredConstructor().newInstance();
          id.setValue(w.get(4));
        }
        vars_.put(w.get(1), DataFactory.createObject(id, type));
        out_.println(w.get(1) + " = " + vars_.get(w.get(1)));
        break;
      }
      case "call": {
        String target = w.get(1);
        String res = null;
        int i = 1;
        if (w.size() > 2 && "=".equals(w.get(2))) {
          res = w.get(1);
          target = w.get(3);
          i = 3;
        }
        Object r = call(target, values(w.subList(i + 1, w.size())));
        if (res != null) {
          vars_.put(res, r);
        }
        out_.println((res == null ? "" : res + " = ") + (r instanceof Object[] ? java.util.Arrays.toString((Object[]) r) : r));
        break;
      }
      case "scope": {
        ValueKey<Object> key = valueKey(w.get(1));
        TransactionScope.getInstance().setValue(key, convert(value(w.get(2)), key.getType()));
        break;
      }
      case "persist":
        DataFactory.makePersistent(value(w.get(1)));
        out_.println("persisted " + value(w.get(1)));
        break;
      case "load": {
        IObjectId id = (IObjectId) Class.forName(w.get(2)).getDeclaredConstructor().newInstance();
        id.setValue(w.get(3));
        vars_.put(w.get(1), DataFactory.getObjectByIdNoThrow(id));
        out_.println(w.get(1) + " = " + vars_.get(w.get(1)));
        break;
      }
      case "query": {
        Map<String, Object> params = new LinkedHashMap<>();
        for (String kv : w.subList(4, w.size())) {
          params.put(kv.substring(0, kv.indexOf('=')), value(kv.substring(kv.indexOf('=') + 1)));
        }
        IQueryResultList<Object> rows = DataFactory.getObjectByQueryNoThrow(new QueryKey<>(w.get(3), Object.class), params);
        vars_.put(w.get(1), rows);
        out_.println(w.get(1) + " = " + rows.size() + " rows");
        for (Object row : rows) {
          out_.println("  " + Show.text(row));
        }
        break;
      }
      case "chain": {
        OpStatus s = runner_.runChain(w.get(1), null, null);
        out_.println("STATUS " + s);
        break;
      }
      case "op": {
        List<Operation> ops = new ArrayList<>();
        ops.add(Chains.op(argLine.substring(2).trim()));
        out_.println("STATUS " + runner_.run(ops, null, null));
        break;
      }
      case "show":
        out_.println(Show.text(value(w.get(1))));
        break;
      case "server": {
        Server s = SERVERS.get(w.get(1));
        if (s != null && w.size() > 2) {
          if ("stop".equals(w.get(2))) {
            s.stop();
          }
          else if ("start".equals(w.get(2))) {
            s.start();
          }
          else {
            out_.println(s.command(w.subList(2, w.size())));
            break;
          }
          out_.println("server " + w.get(1) + " " + w.get(2));
          break;
        }
        out_.println(s == null ? "no server " + w.get(1) : s.describe());
        break;
      }
      case "version":
        out_.println("customer version " + dtv.pos.Version.getCustomerVersion() + ", patch " + dtv.pos.Version.getPatchVersion()
            + ", built " + dtv.pos.Version.getCustomerBuildDate());
        break;
      default:
        if (!Commands.run(c, w, this)) {
          out_.println("unknown command " + c);
        }
    }
    return true;
  }

  /** The shell's variables (for commands added by areas). */
  public Map<String, Object> vars() {
    return vars_;
  }

  public OpChainProcessor runner() {
    return runner_;
  }

  @SuppressWarnings("unchecked")
  static ValueKey<Object> valueKey(String argName) throws Exception {
    if ("CURRENT_TRANSACTION".equals(argName)) {
      return (ValueKey<Object>) (ValueKey<?>) TransactionScope.CURRENT_TRANSACTION;
    }
    Field f = Class.forName(Settings.get("shell.valueKeys", "dtv.pos.spring.ValueKeys")).getField(argName);
    return (ValueKey<Object>) f.get(null);
  }

  /** A token as a value: $var, null, true/false, a number, or text (quotes removed). */
  public Object value(String argToken) {
    if (argToken.startsWith("$")) {
      return vars_.get(argToken.substring(1));
    }
    if ("null".equals(argToken)) {
      return null;
    }
    if ("true".equals(argToken) || "false".equals(argToken)) {
      return Boolean.valueOf(argToken);
    }
    if (argToken.startsWith("\"")) {
      return argToken.substring(1, argToken.length() - 1);
    }
    return Values.parse(argToken);
  }

  private List<Object> values(List<String> argTokens) {
    List<Object> l = new ArrayList<>();
    for (String t : argTokens) {
      l.add(value(t));
    }
    return l;
  }

  /** Calls target.method with the arguments; the target is $var or a class name (static method). */
  private Object call(String argTarget, List<Object> argArgs) throws Exception {
    int dot = argTarget.lastIndexOf('.');
    String name = argTarget.substring(dot + 1);
    String t = argTarget.substring(0, dot);
    Object target = t.startsWith("$") ? value(t) : null;
    Class<?> type = target != null ? target.getClass() : Class.forName(t);
    return invoke(target, type, name, argArgs);
  }

  /** Invokes the method of that name and arity whose parameters the arguments can be turned into. */
  public static Object invoke(Object argTarget, Class<?> argType, String argName, List<Object> argArgs) throws Exception {
    for (Method m : argType.getMethods()) {
      if (!m.getName().equals(argName) || m.getParameterCount() != argArgs.size()
          || (argTarget == null && !Modifier.isStatic(m.getModifiers()))) {
        continue;
      }
      Object[] a = new Object[argArgs.size()];
      boolean ok = true;
      for (int i = 0; i < a.length && ok; i++) {
        try {
          a[i] = convert(argArgs.get(i), m.getParameterTypes()[i]);
        }
        catch (RuntimeException ex) {
          ok = false;
        }
      }
      if (ok) {
        m.setAccessible(true);
        return m.invoke(argTarget, a);
      }
    }
    throw new NoSuchMethodException(argType.getName() + "." + argName + "/" + argArgs.size());
  }

  static Object convert(Object argValue, Class<?> argType) {
    if (argValue == null || argType.isInstance(argValue)) {
      return argValue;
    }
    if (argValue instanceof String && AbstractCodeEnum.class.isAssignableFrom(argType)) {
      Object o = AbstractCodeEnum.forName(argType, (String) argValue);
      if (o == null) {
        throw new IllegalArgumentException(argValue.toString());
      }
      return o;
    }
    if (argValue instanceof String && argType == Class.class) {
      try {
        return Class.forName((String) argValue);
      }
      catch (ClassNotFoundException ex) {
        throw new IllegalArgumentException(ex);
      }
    }
    if (argValue instanceof String && argType.isEnum()) {
      for (Object o : argType.getEnumConstants()) {
        if (o.toString().equals(argValue)) {
          return o;
        }
      }
    }
    Object v = Values.convert(argValue, argType);
    if (v != null && !argType.isPrimitive() && !argType.isInstance(v)) {
      throw new IllegalArgumentException(argValue + " is not a " + argType.getSimpleName());
    }
    return v;
  }

  private static List<String> tokens(String argLine) {
    List<String> l = new ArrayList<>();
    StringBuilder cur = new StringBuilder();
    boolean quoted = false;
    for (char ch : argLine.toCharArray()) {
      if (ch == '"') {
        quoted = !quoted;
        cur.append(ch);
      }
      else if (ch == ' ' && !quoted) {
        if (cur.length() > 0) {
          l.add(cur.toString());
          cur.setLength(0);
        }
      }
      else {
        cur.append(ch);
      }
    }
    if (cur.length() > 0) {
      l.add(cur.toString());
    }
    return l;
  }
}
