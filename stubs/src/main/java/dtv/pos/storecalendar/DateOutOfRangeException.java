// Host stand-in: DateOutOfRangeException, a business date outside the allowed range.
package dtv.pos.storecalendar;

public class DateOutOfRangeException extends StoreCalendarException {
  private static final long serialVersionUID = 1L;
  public DateOutOfRangeException() {}
  public DateOutOfRangeException(String argMessage) { super(argMessage); }
}
