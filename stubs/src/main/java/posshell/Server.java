// POS shell: a replacement server the shell starts on this machine.
package posshell;

/** A replacement of a remote service, started on a local port. */
public interface Server {
  /** Starts the server and gives the settings entries that point the code at it. */
  void start() throws Exception;

  void stop();

  /** What the server holds, as text. */
  String describe();

  /** A command of the shell's "server <name> <words>" (e.g. data the server is to hold); answers what it did. */
  default String command(java.util.List<String> argWords) {
    return "no command " + argWords.get(0);
  }
}
