// Host stand-in: turns DAO field values into text and back, by their SQL type.
package dtv.data2.access;

import java.math.BigDecimal;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import dtv.util.DtvDate;

public class DaoUtils {
  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

  public static String getXmlSafeFieldValue(int argSqlType, Object argValue) {
    if (argValue == null) {
      return null;
    }
    if (argValue instanceof Date) {
      return new SimpleDateFormat(DATE_FORMAT).format((Date) argValue);
    }
    if (argValue instanceof BigDecimal) {
      return ((BigDecimal) argValue).toPlainString();
    }
    return argValue.toString();
  }

  @SuppressWarnings("unchecked")
  public static <T> T getFieldValueForXmlString(int argSqlType, String argValue) {
    if (argValue == null) {
      return null;
    }
    switch (argSqlType) {
      case Types.BIGINT:
        return (T) Long.valueOf(argValue);
      case Types.INTEGER:
      case Types.SMALLINT:
        return (T) Integer.valueOf(argValue);
      case Types.DECIMAL:
      case Types.NUMERIC:
      case Types.DOUBLE:
        return (T) new BigDecimal(argValue);
      case Types.BIT:
      case Types.BOOLEAN:
        return (T) Boolean.valueOf(argValue);
      case Types.DATE:
      case Types.TIMESTAMP:
      case Types.TIME:
        try {
          return (T) new DtvDate(new SimpleDateFormat(DATE_FORMAT).parse(argValue).getTime());
        }
        catch (ParseException ex) {
          throw new IllegalArgumentException(argValue, ex);
        }
      default:
        return (T) argValue;
    }
  }
}
