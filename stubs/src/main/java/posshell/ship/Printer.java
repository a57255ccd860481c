// POS shell: the register's report printer as text; background print jobs run on their own threads.
package posshell.ship;

import java.util.ArrayList;
import java.util.List;

/** What was printed, kept until the shell shows it (command "printer", which first waits for background jobs). */
public final class Printer {
  private static final List<Thread> JOBS = new ArrayList<>();
  private static final List<String> PRINTED = new ArrayList<>();

  private Printer() {
  }

  public static synchronized void print(String argDocument, String argText) {
    PRINTED.add("PRINTED " + argDocument + "\n" + argText);
  }

  /** Runs the job in the background. */
  public static synchronized void background(String argName, Runnable argJob) {
    Thread t = new Thread(argJob, "print " + argName);
    JOBS.add(t);
    t.start();
  }

  /** Waits for the background jobs, then answers what was printed since the last call (and forgets it). */
  public static String take() throws InterruptedException {
    List<Thread> jobs;
    synchronized (Printer.class) {
      jobs = new ArrayList<>(JOBS);
      JOBS.clear();
    }
    for (Thread t : jobs) {
      t.join(30000);
    }
    synchronized (Printer.class) {
      String s = PRINTED.isEmpty() ? "nothing printed" : String.join("\n", PRINTED);
      PRINTED.clear();
      return s;
    }
  }
}
