// Host stand-in: AbstractCommunicator, declared as the project's code uses it.
package dtv.tenderauth.impl;

import dtv.i18n.IFormattable;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;

public class AbstractCommunicator {
  public AbstractCommunicator() {}
  private IAuthRequest request_;
  private IAuthProcess authProcess_;
  private ICommCallback commCallback_;
  private HostList hostList_;
  private Object progressConnectMillis_;
  private Object progressConnectPercent_;
  private IStatusUpdater statusUpdater_;
  private IAuthResponseConverter responseConverter_;
  private Object progressSendingMillis_;
  private Object progressSendingPercent_;
  private long progressWaitMillis_;
  private Object progressWaitPercent_;
  private long receiveTimeoutMillis_;
  protected IAuthResponse sendRequestImpl() { return null; }
  public IAuthRequest getRequest() { return request_; }
  public IAuthProcess getAuthProcess() { return authProcess_; }
  public void log(String arg) {}
  public void log(String arg, Exception exception) {}
  public ICommCallback getCommCallback() { return commCallback_; }
  public HostList getHostList() { return hostList_; }
  public void calculateProgressPercents() {}
  public Object getProgressConnectMillis() { return progressConnectMillis_; }
  public Object getProgressConnectPercent() { return progressConnectPercent_; }
  public IStatusUpdater getStatusUpdater() { return statusUpdater_; }
  public void setStatusUpdater(Object arg) { statusUpdater_ = (IStatusUpdater) arg; }
  public String getPayload(IAuthRequest authRequest) { return null; }
  public IAuthResponseConverter getResponseConverter() { return responseConverter_; }
  public Object getProgressSendingMillis() { return progressSendingMillis_; }
  public Object getProgressSendingPercent() { return progressSendingPercent_; }
  public void checkUserCancelled() {}
  public long getProgressWaitMillis() { return progressWaitMillis_; }
  public Object getProgressWaitPercent() { return progressWaitPercent_; }
  public long getReceiveTimeoutMillis() { return receiveTimeoutMillis_; }
  public void setStatus(IAuthRequest authRequest, IFormattable formattable, Object arg, Object arg2, Object arg3) {}
}
