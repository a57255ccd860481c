// Host stand-in: TooManyRecordsFoundException, declared as the project's code uses it.
package dtv.data2x.impl.req;

public class TooManyRecordsFoundException extends RuntimeException {
  public TooManyRecordsFoundException() {}
}
