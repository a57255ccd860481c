// Host stand-in: LoggingUncaughtExceptionHandler, declared as the project's code uses it.
package dtv.util;

public class LoggingUncaughtExceptionHandler {
  public LoggingUncaughtExceptionHandler() {}
  public static void registerCurrentThread(String arg) {}
}
