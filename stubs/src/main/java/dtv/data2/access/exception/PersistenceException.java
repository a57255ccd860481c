// Host stand-in: PersistenceException, declared as the project's code uses it.
package dtv.data2.access.exception;

public class PersistenceException extends RuntimeException {
  public PersistenceException() {}
}
