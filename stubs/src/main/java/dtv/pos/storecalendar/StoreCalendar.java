// Host stand-in: StoreCalendar, declared as the project's code uses it.
package dtv.pos.storecalendar;

import java.util.Date;

public class StoreCalendar {
  public StoreCalendar() {}
  /** Today (the date of DateUtils.getNewDate()). */
  public static Date getCurrentBusinessDate() { return dtv.util.DateUtils.clearTime(dtv.util.DateUtils.getNewDate()); }
  public static Object getBusinessDateTimeStamp() { return null; }
}
