// Host stand-in: CalendarField, declared as the project's code uses it.
package dtv.util;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CalendarField extends AbstractCodeEnum<CalendarField> {
  public static final CalendarField DAY = new CalendarField("DAY");
  public static final CalendarField YEAR = new CalendarField("YEAR");
  protected CalendarField(String argName) {
    super(CalendarField.class, argName);
  }
}
