// Host stand-in: CriticalErrorException, declared as the project's code uses it.
package dtv.xst.xom.locate.exceptions;

public class CriticalErrorException extends RuntimeException {
  public CriticalErrorException() {}
  public CriticalErrorException(String arg, Error error) { super(arg, error); }
}
