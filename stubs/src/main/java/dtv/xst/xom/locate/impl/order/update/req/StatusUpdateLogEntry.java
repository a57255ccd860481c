// Host stand-in: StatusUpdateLogEntry, the service log entry kind of a status update.
package dtv.xst.xom.locate.impl.order.update.req;

import dtv.servicex.req.IServiceRequestLogEntry;

public class StatusUpdateLogEntry implements IServiceRequestLogEntry {
  public StatusUpdateLogEntry() {}
}
