// Host stand-in: AbstractCommunicator, sends a request to the configured hosts with its converters.
package dtv.tenderauth.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import dtv.i18n.IFormattable;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;

public abstract class AbstractCommunicator {
  private static final Logger LOG = Logger.getLogger(AbstractCommunicator.class);
  private IAuthRequest request_;
  private IAuthProcess authProcess_;
  private final ICommCallback commCallback_ = () -> { };
  private final List<String> hosts_ = new ArrayList<>();
  private Object progressConnectMillis_;
  private Object progressConnectPercent_;
  private IStatusUpdater statusUpdater_;
  private IAuthResponseConverter responseConverter_;
  private AbstractRequestConverter requestConverter_;
  private Object progressSendingMillis_;
  private Object progressSendingPercent_;
  private long progressWaitMillis_;
  private Object progressWaitPercent_;
  private long receiveTimeoutMillis_;

  /** Sends the request (on the auth process's thread) and answers the response. */
  public IAuthResponse sendRequest(IAuthRequest argRequest) {
    request_ = argRequest;
    return sendRequestImpl();
  }

  protected abstract IAuthResponse sendRequestImpl();
  public IAuthRequest getRequest() { return request_; }
  public IAuthProcess getAuthProcess() { return authProcess_; }
  public void setAuthProcess(IAuthProcess argProcess) { authProcess_ = argProcess; }
  /** The auth log of the exchange (request and response texts). */
  public void log(String arg) { LOG.debug(arg); }
  public void log(String arg, Exception exception) { LOG.debug(arg, exception); }
  public ICommCallback getCommCallback() { return commCallback_; }
  /** A fresh list of the configured hosts. */
  public HostList getHostList() { return new HostList(hosts_); }
  public void setHosts(List<String> argHosts) { hosts_.clear(); hosts_.addAll(argHosts); }
  public void calculateProgressPercents() {}
  public Object getProgressConnectMillis() { return progressConnectMillis_; }
  public Object getProgressConnectPercent() { return progressConnectPercent_; }
  public IStatusUpdater getStatusUpdater() { return statusUpdater_; }
  public void setStatusUpdater(Object arg) { statusUpdater_ = (IStatusUpdater) arg; }
  public String getPayload(IAuthRequest authRequest) { return String.valueOf(requestConverter_.convertRequest(authRequest)); }
  public void setRequestConverter(AbstractRequestConverter argConverter) { requestConverter_ = argConverter; }
  public IAuthResponseConverter getResponseConverter() { return responseConverter_; }
  public void setResponseConverter(IAuthResponseConverter argConverter) { responseConverter_ = argConverter; }
  public Object getProgressSendingMillis() { return progressSendingMillis_; }
  public Object getProgressSendingPercent() { return progressSendingPercent_; }
  /** The register offers no cancel while a request is out. */
  public void checkUserCancelled() {}
  public long getProgressWaitMillis() { return progressWaitMillis_; }
  public Object getProgressWaitPercent() { return progressWaitPercent_; }
  public long getReceiveTimeoutMillis() { return receiveTimeoutMillis_; }
  /** The pause between polls and the whole wait for a reply (auth method settings progressWaitMillis, receiveTimeoutMillis). */
  public void setTimes(long argProgressWaitMillis, long argReceiveTimeoutMillis) {
    progressWaitMillis_ = argProgressWaitMillis;
    receiveTimeoutMillis_ = argReceiveTimeoutMillis;
  }
  public void setStatus(IAuthRequest authRequest, IFormattable formattable, Object arg, Object arg2, Object arg3) {
    LOG.debug(formattable);
  }
}
