// Host stand-in: IAuthResponse, declared as the project's code uses it.
package dtv.tenderauth.event;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import java.util.Date;

public interface IAuthResponse {
  default void setStartTimestamp(Date date) {}
  default boolean isSuccess() { return false; }
  void setMessage(IFormattable formattable);
  default IFormattable getMessage() { return null; }
  default void setDataActionGroup(DataActionGroupKey dataActionGroupKey) {}
  default DataActionGroupKey getDataActionGroup() { return null; }
  default AuthFailedActionType[] getAvailableActions() { return new AuthFailedActionType[0]; }
  default void setAuthProcess(IAuthProcess authProcess) {}
  default void setEndTimestamp(Date date) {}
  default IAuthRequest getRequest() { return null; }
  default String getErrorCode() { return null; }
  default String getErrorText() { return null; }
}
