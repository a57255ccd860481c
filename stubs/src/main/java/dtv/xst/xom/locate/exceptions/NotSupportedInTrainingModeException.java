// Host stand-in: NotSupportedInTrainingModeException, declared as the project's code uses it.
package dtv.xst.xom.locate.exceptions;

public class NotSupportedInTrainingModeException extends RuntimeException {
  public NotSupportedInTrainingModeException() {}
}
