// Host stand-in: AbstractThreadedAuthProcess, declared as the project's code uses it.
package dtv.tenderauth.impl;

import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.trl.IAuthorizableLineItem;

public class AbstractThreadedAuthProcess {
  public AbstractThreadedAuthProcess() {}
  private boolean negativeAmountHandledLocally_;
  private boolean voidHandledLocally_;
  protected boolean isNegativeAmountHandledLocally() { return negativeAmountHandledLocally_; }
  protected boolean isValidRequest(ITenderAuthRequest argRequest) { return false; }
  protected boolean isVoidHandledLocally() { return voidHandledLocally_; }
  protected IAuthResponse updateLineItemForOnline(ITenderAuthRequest argRequest, IAuthResponse argResponse, IAuthorizableLineItem argLineItem) { return null; }
  protected IAuthResponse updateLineItemForOnlineVoid(ITenderAuthRequest argRequest, IAuthResponse argResponse, IAuthorizableLineItem argLineItem) { return null; }
}
