// Host stand-in: IExitEvent, declared as the project's code uses it.
package dtv.pos.iframework.event;

public interface IExitEvent {
  boolean getExitType();
  boolean getMessage();
  Throwable getThrowable();
}
