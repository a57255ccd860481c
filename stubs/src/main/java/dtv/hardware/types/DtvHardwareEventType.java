// Host stand-in: DtvHardwareEventType, declared as the project's code uses it.
package dtv.hardware.types;

import dtv.pos.iframework.event.IXstEventType;

public class DtvHardwareEventType {
  public static final IXstEventType BIO_EVENT = null;
  public static final Object DRAWER_CLOSED = null;
  public DtvHardwareEventType() {}
}
