// Host stand-in: IAuthResponse, declared as the project's code uses it.
package dtv.tenderauth.event;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.IAuthProcess;
import java.util.Date;

public interface IAuthResponse {
  default void setStartTimestamp(Date date) {}
  default boolean isSuccess() { return false; }
  void setMessage(IFormattable formattable);
  default void setDataActionGroup(DataActionGroupKey dataActionGroupKey) {}
  default Object getAvailableActions() { return null; }
  default void setAuthProcess(IAuthProcess authProcess) {}
  default void setEndTimestamp(Date date) {}
}
