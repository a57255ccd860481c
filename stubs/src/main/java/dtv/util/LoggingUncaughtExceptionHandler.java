// Host stand-in: logs the uncaught exceptions of a thread to a named logger.
package dtv.util;

import org.apache.log4j.Logger;

public class LoggingUncaughtExceptionHandler {
  public static void registerCurrentThread(String argLogger) {
    Thread.currentThread().setUncaughtExceptionHandler((t, ex) -> Logger.getLogger(argLogger).error("uncaught in " + t.getName(), ex));
  }
}
