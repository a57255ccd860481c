// Host stand-in: IStatusUpdater, declared as the project's code uses it.
package dtv.tenderauth.impl;

public interface IStatusUpdater {
  void requestStop();
}
