// Host stand-in: StoreCalendarException, a business date that cannot be set.
package dtv.pos.storecalendar;

public class StoreCalendarException extends RuntimeException {
  private static final long serialVersionUID = 1L;
  public StoreCalendarException() {}
  public StoreCalendarException(String argMessage) { super(argMessage); }
}
