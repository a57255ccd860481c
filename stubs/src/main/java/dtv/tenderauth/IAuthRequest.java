// Host stand-in: IAuthRequest, declared as the project's code uses it.
package dtv.tenderauth;

import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;

public interface IAuthRequest {
  default HostList getHostList() { return null; }
  default int getRetryCount() { return 0; }
  default IAuthorizableTenderLineItem getLineItem() { return null; }
  default void setCancelAllowed(boolean arg) {}
  default void setHostList(HostList hostList) {}
  default void setRetryCount(int arg) {}
}
