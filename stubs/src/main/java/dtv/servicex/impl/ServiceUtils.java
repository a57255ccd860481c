// Host stand-in: ServiceUtils, declared as the project's code uses it.
package dtv.servicex.impl;

import java.util.Date;
import javax.xml.datatype.XMLGregorianCalendar;

public class ServiceUtils {
  public ServiceUtils() {}
  public static XMLGregorianCalendar toWebServiceDate(Date date) { return null; }
}
