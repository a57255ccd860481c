// Host stand-in: OperationRestrictedException, a calendar change that is not allowed now.
package dtv.pos.storecalendar;

public class OperationRestrictedException extends StoreCalendarException {
  private static final long serialVersionUID = 1L;
  public OperationRestrictedException() {}
}
