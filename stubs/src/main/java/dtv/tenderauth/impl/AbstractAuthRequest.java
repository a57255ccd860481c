// Host stand-in: AbstractAuthRequest, declared as the project's code uses it.
package dtv.tenderauth.impl;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.trl.IAuthorizableLineItem;

public class AbstractAuthRequest {
  public AbstractAuthRequest() {}
  public AbstractAuthRequest(AbstractCodeEnum abstractCodeEnum, IAuthorizableLineItem authorizableLineItem) {}
  public void prepRequest() {}
  public void createNPersistLogEntry(IAuthResponse authResponse) {}
  public <T> T getLineItem() { return null; }
}
