// Host stand-in: PersistenceManagerType, declared as the project's code uses it.
package dtv.data2.access.pm;

public class PersistenceManagerType {
  public PersistenceManagerType() {}
  public static PersistenceManagerType forName(String arg) { return null; }
}
