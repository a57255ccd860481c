// Host stand-in: InvalidUserException, declared as the project's code uses it.
package dtv.xst.crm.exceptions;

public class InvalidUserException extends RuntimeException {
  public InvalidUserException() {}
}
