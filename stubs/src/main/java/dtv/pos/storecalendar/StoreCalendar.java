// Host stand-in: StoreCalendar, the facade over the configured store calendar.
package dtv.pos.storecalendar;

import java.util.Date;

import posshell.Reflect;
import posshell.Settings;

/** The calendar of the setting "storeCalendar.class", made and initialized at first use (or by start()). */
public class StoreCalendar {
  private static AbstractJournaledStoreCalendar calendar_;

  public StoreCalendar() {}

  /** Makes the configured calendar anew and initializes it (as when the register starts). */
  public static synchronized AbstractJournaledStoreCalendar start() {
    calendar_ = (AbstractJournaledStoreCalendar) Reflect.newInstance(Settings.get("storeCalendar.class"));
    calendar_.initialize();
    return calendar_;
  }

  public static synchronized AbstractJournaledStoreCalendar getCalendar() {
    return calendar_ != null ? calendar_ : start();
  }

  public static Date getCurrentBusinessDate() { return getCalendar().getCurrentBusinessDate(); }
  public static Object getBusinessDateTimeStamp() { return null; }
}
