// Host stand-in: OpExecutionException, declared as the project's code uses it.
package dtv.pos.common;

public class OpExecutionException extends RuntimeException {
  public OpExecutionException() {}
  public OpExecutionException(Exception exception) {}
}
