// Host stand-in: ObjectNotFoundException, thrown when DataFactory finds nothing.
package dtv.data2.access;

/** Thrown when no object has the id, or a query has no results. */
public class ObjectNotFoundException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public ObjectNotFoundException() {
  }

  public ObjectNotFoundException(String argMessage) {
    super(argMessage);
  }
}
