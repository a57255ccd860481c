// Host stand-in: StatusUpdateLogEntry, declared as the project's code uses it.
package dtv.xst.xom.locate.impl.order.update.req;

public class StatusUpdateLogEntry {
  public StatusUpdateLogEntry() {}
}
