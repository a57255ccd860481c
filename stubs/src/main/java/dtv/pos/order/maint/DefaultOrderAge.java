// Host stand-in: DefaultOrderAge, declared as the project's code uses it.
package dtv.pos.order.maint;

import java.util.Date;

public class DefaultOrderAge {
  public DefaultOrderAge() {}
  public static IOrderAge calculateAge(Date date) { return null; }
}
