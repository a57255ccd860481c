// Host stand-in: SessionManager, the till session of this register.
package dtv.pos.till;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.tsn.ISession;

/** The register's session: the till attached to this workstation (query ATTACHED_TILLS_BY_WKSTN), or none. */
public class SessionManager {
  public SessionManager() {}

  public ISession getSession() {
    Map<String, Object> params = new HashMap<>();
    params.put("argWorkStationId", ConfigurationMgr.getWorkstationId());
    params.put("argLocId", ConfigurationMgr.getRetailLocationId());
    List<ISession> l = DataFactory.getObjectByQueryNoThrow(new QueryKey<>("ATTACHED_TILLS_BY_WKSTN", ISession.class), params);
    return l.isEmpty() ? null : l.get(0);
  }
}
