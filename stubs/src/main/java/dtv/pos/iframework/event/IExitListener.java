// Host stand-in: IExitListener, declared as the project's code uses it.
package dtv.pos.iframework.event;

public interface IExitListener {
  void exiting(IExitEvent argEvent);
  /** Host stand-in: IPrioritizedExitListener. */
  public static interface IPrioritizedExitListener extends IExitListener {
    int priority();
  }
}
