// Host stand-in: StoreCalendarException, declared as the project's code uses it.
package dtv.pos.storecalendar;

public class StoreCalendarException extends RuntimeException {
  public StoreCalendarException() {}
}
