// POS shell: commands added by the areas of the program.
package posshell;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Commands beyond the shell's own, by name. */
public final class Commands {
  /** A command: its words and the shell. */
  public interface Command {
    void run(List<String> argWords, PosShell argShell) throws Exception;
  }

  private static final Map<String, Command> COMMANDS = new LinkedHashMap<>();

  private Commands() {
  }

  public static void register(String argName, Command argCommand) {
    COMMANDS.put(argName, argCommand);
  }

  static boolean run(String argName, List<String> argWords, PosShell argShell) throws Exception {
    Command c = COMMANDS.get(argName);
    if (c == null) {
      return false;
    }
    c.run(argWords, argShell);
    return true;
  }
}
