// Host stand-in: AbstractThreadedAuthProcess, runs the communicator on its own thread and updates the line from the reply.
package dtv.tenderauth.impl;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import dtv.i18n.FormattableFactory;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.event.AbstractAuthResponse;
import dtv.xst.dao.trl.IAuthorizableLineItem;

public abstract class AbstractThreadedAuthProcess implements IAuthProcess {
  private String authMethodCode_;
  private AbstractCommunicator communicator_;

  @Override
  public String getAuthMethodCode() { return authMethodCode_; }
  public void setAuthMethodCode(String argCode) { authMethodCode_ = argCode; }
  public void setCommunicator(AbstractCommunicator argCommunicator) { communicator_ = argCommunicator; }
  protected boolean isNegativeAmountHandledLocally() { return false; }
  protected abstract boolean isValidRequest(ITenderAuthRequest argRequest);
  protected boolean isVoidHandledLocally() { return false; }

  /** Marks nothing more on the line in the stand-in; answers the response. */
  protected IAuthResponse updateLineItemForOnline(ITenderAuthRequest argRequest, IAuthResponse argResponse, IAuthorizableLineItem argLineItem) {
    return argResponse;
  }

  protected IAuthResponse updateLineItemForOnlineVoid(ITenderAuthRequest argRequest, IAuthResponse argResponse, IAuthorizableLineItem argLineItem) {
    return argResponse;
  }

  /**
   * Prepares the request and sends it through the communicator on a thread of its own. A reply, approved or not, is
   * copied onto the line and recorded in the auth log; no reply at all (no host left) gives a failed OFFLINE response.
   */
  @Override
  public IAuthResponse processRequest(IAuthRequest argRequest) {
    if (!(argRequest instanceof ITenderAuthRequest) || !isValidRequest((ITenderAuthRequest) argRequest)) {
      throw new IllegalArgumentException(authMethodCode_ + " cannot process " + argRequest);
    }
    argRequest.prepRequest();
    FutureTask<IAuthResponse> task = new FutureTask<>(() -> communicator_.sendRequest(argRequest));
    new Thread(task, "auth " + authMethodCode_).start();
    IAuthResponse response;
    try {
      response = task.get();
    }
    catch (ExecutionException ex) {
      AbstractAuthResponse offline = new AbstractAuthResponse(this, argRequest, "OFFLINE");
      offline.setMessage(FormattableFactory.getInstance().getLiteral(ex.getCause().getMessage()));
      return offline;
    }
    catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(ex);
    }
    ITenderAuthRequest request = (ITenderAuthRequest) argRequest;
    IAuthorizableLineItem line = ((AbstractAuthRequest) argRequest).getAuthorizableLineItem();
    response = argRequest.getRequestType().getName().startsWith("VOID")
        ? updateLineItemForOnlineVoid(request, response, line) : updateLineItemForOnline(request, response, line);
    ((AbstractAuthRequest) argRequest).addingResponse(response);
    return response;
  }
}
