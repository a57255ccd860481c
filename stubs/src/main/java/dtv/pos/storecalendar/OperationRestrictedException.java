// Host stand-in: OperationRestrictedException, declared as the project's code uses it.
package dtv.pos.storecalendar;

public class OperationRestrictedException extends RuntimeException {
  public OperationRestrictedException() {}
}
