// Host stand-in: IAuthRequest, declared as the project's code uses it.
package dtv.tenderauth;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;

public interface IAuthRequest {
  AbstractCodeEnum<?> getRequestType();
  HostList getHostList();
  int getRetryCount();
  IAuthorizableTenderLineItem getLineItem();
  void setCancelAllowed(boolean arg);
  void setHostList(HostList hostList);
  void setRetryCount(int arg);
  IAuthProcess getAuthProcess();
  void setAuthProcess(IAuthProcess argProcess);
  void setParameter(String argName, Object argValue);
  void prepRequest();
}
