// Host stand-in: AuthFactory, declared as the project's code uses it.
package dtv.tenderauth;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;

public class AuthFactory {
  public AuthFactory() {}
  public static AuthFactory getInstance() { return null; }
  public IAuthRequest makeAuthRequest(AbstractCodeEnum abstractCodeEnum, IAuthorizableTenderLineItem authorizableTenderLineItem, TenderUsageCodeType tenderUsageCodeType, boolean arg) { return null; }
}
