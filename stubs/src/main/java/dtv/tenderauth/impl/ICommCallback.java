// Host stand-in: ICommCallback, declared as the project's code uses it.
package dtv.tenderauth.impl;

public interface ICommCallback {
  void setNotCancelled();
}
