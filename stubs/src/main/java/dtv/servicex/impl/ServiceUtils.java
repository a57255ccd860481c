// Host stand-in: ServiceUtils, a date as web services take it.
package dtv.servicex.impl;

import java.util.Date;
import java.util.GregorianCalendar;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class ServiceUtils {
  public ServiceUtils() {}

  public static XMLGregorianCalendar toWebServiceDate(Date date) {
    if (date == null) {
      return null;
    }
    GregorianCalendar c = new GregorianCalendar();
    c.setTime(date);
    try {
      return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
    }
    catch (DatatypeConfigurationException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
