// Host stand-in: StoreCalendar, declared as the project's code uses it.
package dtv.pos.storecalendar;

import java.util.Date;

public class StoreCalendar {
  public StoreCalendar() {}
  public static Date getCurrentBusinessDate() { return null; }
  public static Object getBusinessDateTimeStamp() { return null; }
}
