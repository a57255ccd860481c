// Host stand-in: names this store and register.
package dtv.pos;

import dtv.pos.common.ConfigurationMgr;

public class LocationIdentification {
  public String getDescription() {
    return "organization " + ConfigurationMgr.getOrganizationId() + ", store " + ConfigurationMgr.getRetailLocationId()
        + ", register " + ConfigurationMgr.getWorkstationId();
  }
}
