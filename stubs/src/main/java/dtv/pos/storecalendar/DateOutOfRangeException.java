// Host stand-in: DateOutOfRangeException, declared as the project's code uses it.
package dtv.pos.storecalendar;

public class DateOutOfRangeException extends RuntimeException {
  public DateOutOfRangeException() {}
  public DateOutOfRangeException(String arg) {}
}
