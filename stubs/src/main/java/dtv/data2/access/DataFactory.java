// Host stand-in: DataFactory, declared as the project's code uses it.
package dtv.data2.access;

import dtv.xst.dao.tsn.ISession;
import java.util.Map;

public class DataFactory {
  public DataFactory() {}
  public static <T> T createObject(Object arg, Class arg2) { return null; }
  public static <T> T makePersistent(Object arg) { return null; }
  public static <T> T createObject(Class arg) { return null; }
  public static <T> T getObjectByQuery(Object arg, Object arg2) { return null; }
  public static <T> T getObjectById(Object arg) { return null; }
  public static <T> T getObjectByQueryNoThrow(IQueryKey queryKey, Map<String, Object> map) { return null; }
  public static ISession getObjectByIdNoThrow(Object arg) { return null; }
}
