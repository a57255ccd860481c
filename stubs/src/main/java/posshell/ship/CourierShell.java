// POS shell: the courier area's part of the start (run as "shell.init"): the printer command.
package posshell.ship;

import posshell.Commands;
import posshell.PosShell;

/** Registers "printer": waits for the background print jobs and prints what the register's printer printed. */
public class CourierShell implements Runnable {
  @Override
  public void run() {
    Commands.register("printer", (words, shell) -> PosShell.out().println(Printer.take()));
  }
}
