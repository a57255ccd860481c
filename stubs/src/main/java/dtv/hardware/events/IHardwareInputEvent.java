// Host stand-in: IHardwareInputEvent, declared as the project's code uses it.
package dtv.hardware.events;

import com.taobao.api.response.OmniorderStoreSdtconsignResponse;

public interface IHardwareInputEvent {
  OmniorderStoreSdtconsignResponse getInputData();
}
