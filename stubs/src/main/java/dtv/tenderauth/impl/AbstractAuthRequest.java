// Host stand-in: AbstractAuthRequest, one authorization request: its type, line, hosts, process and parameters.
package dtv.tenderauth.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;
import dtv.xst.dao.ttr.ITenderAuthLog;
import dtv.xst.dao.ttr.TenderAuthLogId;
import posshell.Injector;

public abstract class AbstractAuthRequest implements IAuthRequest {
  private final AbstractCodeEnum<?> type_;
  private final IAuthorizableLineItem line_;
  private final Map<String, Object> parameters_ = new LinkedHashMap<>();
  private HostList hostList_;
  private int retryCount_;
  private boolean cancelAllowed_ = true;
  private IAuthProcess process_;

  public AbstractAuthRequest(AbstractCodeEnum<?> argType, IAuthorizableLineItem argLine) {
    // requests are configurable objects: their injected fields are filled before their own constructor runs
    Injector.inject(this);
    type_ = argType;
    line_ = argLine;
  }

  @Override
  public AbstractCodeEnum<?> getRequestType() { return type_; }
  @Override
  public IAuthorizableTenderLineItem getLineItem() {
    return line_ instanceof IAuthorizableTenderLineItem ? (IAuthorizableTenderLineItem) line_ : null;
  }
  public IAuthorizableLineItem getAuthorizableLineItem() { return line_; }
  @Override
  public HostList getHostList() { return hostList_; }
  @Override
  public void setHostList(HostList argHostList) { hostList_ = argHostList; }
  @Override
  public int getRetryCount() { return retryCount_; }
  @Override
  public void setRetryCount(int argCount) { retryCount_ = argCount; }
  @Override
  public void setCancelAllowed(boolean argAllowed) { cancelAllowed_ = argAllowed; }
  public boolean isCancelAllowed() { return cancelAllowed_; }
  @Override
  public IAuthProcess getAuthProcess() { return process_; }
  @Override
  public void setAuthProcess(IAuthProcess argProcess) { process_ = argProcess; }
  @Override
  public void setParameter(String argName, Object argValue) { parameters_.put(argName, argValue); }
  @Override
  public void prepRequest() {}

  /** Hook: the process hands each response here. */
  protected void addingResponse(IAuthResponse argResponse) {}

  protected TenderAuthLogId makeLogEntryId(IAuthorizableLineItem argLine) { return null; }

  /** Records the attempt in the auth log. */
  public void createNPersistLogEntry(IAuthResponse argResponse) {
    ITenderAuthLog log = DataFactory.createObject(makeLogEntryId(line_), ITenderAuthLog.class);
    log.setRequestTypeCode(type_ == null ? null : type_.getName());
    log.setAuthorizationMethodCode(process_ == null ? null : process_.getAuthMethodCode());
    log.setApproved(argResponse.isSuccess());
    log.setResponseCode(argResponse.getErrorCode());
    log.setResponseText(argResponse.getErrorText());
    DataFactory.makePersistent(log);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + " " + type_;
  }
}
