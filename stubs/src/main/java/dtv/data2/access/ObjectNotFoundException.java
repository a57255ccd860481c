// Host stand-in: ObjectNotFoundException, declared as the project's code uses it.
package dtv.data2.access;

public class ObjectNotFoundException extends RuntimeException {
  public ObjectNotFoundException() {}
}
