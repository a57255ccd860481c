// Host stand-in: CalendarField, the parts of a date DateUtils.dateAdd can move.
package dtv.util;

import java.util.Calendar;

/** Host stand-in: a part of a date. */
public enum CalendarField {
  DAY(Calendar.DAY_OF_MONTH), MONTH(Calendar.MONTH), YEAR(Calendar.YEAR), HOUR(Calendar.HOUR_OF_DAY),
  MINUTE(Calendar.MINUTE), SECOND(Calendar.SECOND);

  private final int field_;

  CalendarField(int argField) {
    field_ = argField;
  }

  public int getCalendarField() {
    return field_;
  }
}
