// Host stand-in: StatusAlreadyAttainedException, declared as the project's code uses it.
package dtv.xst.xom.locate.exceptions;

public class StatusAlreadyAttainedException extends RuntimeException {
  public StatusAlreadyAttainedException() {}
}
