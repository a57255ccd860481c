// Host stand-in: DateUtils, declared as the project's code uses it.
package dtv.util;

import java.util.Date;

public class DateUtils {
  public DateUtils() {}
  public static Object formatIso(Date date) { return null; }
  public static Date getNewDate() { return null; }
  public static Date parseIso(String arg) { return null; }
  public static boolean formatIsoDateTime(Date date) { return false; }
  public static Date clearTime(Object arg) { return null; }
  public static Object getFarPastDate() { return null; }
  public static Date getFarFutureDate() { return null; }
  public static int date2TimeInt(Date date) { return 0; }
  public static Date getStartOfDay() { return null; }
  public static Date getEndOfDay() { return null; }
  public static Date clearDate(Date date) { return null; }
  public static Date dateAdd(CalendarField calendarField, Object arg, Date date) { return null; }
  public static String format(Object arg) { return null; }
  public static Date makeEndOfSecond(Date date) { return null; }
}
