// Host stand-in: DateUtils, date helpers; "now" can be fixed by the settings entry "date.now" (yyyy-MM-dd HH:mm:ss).
package dtv.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import posshell.Settings;

/** Host stand-in: date helpers. */
public final class DateUtils {
  private DateUtils() {
  }

  /** Now, or the fixed time of the settings entry "date.now". */
  public static Date getNewDate() {
    String fixed = Settings.get("date.now");
    return fixed == null ? new Date() : parse("yyyy-MM-dd HH:mm:ss", fixed);
  }

  private static Date parse(String argFormat, String argText) {
    try {
      return new SimpleDateFormat(argFormat).parse(argText);
    }
    catch (ParseException ex) {
      throw new IllegalArgumentException(argText, ex);
    }
  }

  public static Date parseIso(String argText) {
    return parse(argText.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd", argText);
  }

  public static String formatIso(Date argDate) {
    return new SimpleDateFormat("yyyy-MM-dd").format(argDate);
  }

  public static String formatIsoDateTime(Date argDate) {
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(argDate);
  }

  public static String format(Date argDate) {
    return argDate == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(argDate);
  }

  /** The same day at midnight. */
  public static Date clearTime(Date argDate) {
    Calendar c = Calendar.getInstance();
    c.setTime(argDate);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime();
  }

  /** The time of day alone (on 1 January 1970). */
  public static Date clearDate(Date argDate) {
    Calendar c = Calendar.getInstance();
    c.setTime(argDate);
    c.set(1970, Calendar.JANUARY, 1);
    return c.getTime();
  }

  public static Date getStartOfDay() {
    return clearTime(getNewDate());
  }

  public static Date getEndOfDay() {
    return new Date(dateAdd(CalendarField.DAY, 1, getStartOfDay()).getTime() - 1);
  }

  public static Date makeEndOfSecond(Date argDate) {
    return new Date(argDate.getTime() / 1000 * 1000 + 999);
  }

  public static Date getFarPastDate() {
    return parse("yyyy-MM-dd", "1900-01-01");
  }

  public static Date getFarFutureDate() {
    return parse("yyyy-MM-dd", "9999-12-31");
  }

  /** The time of day as HHmmss. */
  public static int date2TimeInt(Date argDate) {
    return Integer.parseInt(new SimpleDateFormat("HHmmss").format(argDate));
  }

  public static Date dateAdd(CalendarField argField, int argAmount, Date argDate) {
    Calendar c = Calendar.getInstance();
    c.setTime(argDate);
    c.add(argField.getCalendarField(), argAmount);
    return c.getTime();
  }
}
