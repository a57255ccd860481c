// Host stand-in: IExitEvent, declared as the project's code uses it.
package dtv.pos.iframework.event;

public interface IExitEvent {
  dtv.pos.iframework.type.ExitType getExitType();
  String getMessage();
  Throwable getThrowable();
}
