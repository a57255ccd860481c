// Host stand-in: the organization, store and register new data objects belong to (from the configuration).
package dtv.data2;

import dtv.pos.common.ConfigurationMgr;

public class AbstractPersistenceDefaults {
  private static final AbstractPersistenceDefaults INSTANCE = new AbstractPersistenceDefaults();

  public static AbstractPersistenceDefaults getInstance() {
    return INSTANCE;
  }

  public Long getOrganizationId() {
    return ConfigurationMgr.getOrganizationId();
  }

  public Long getRetailLocationId() {
    return (long) ConfigurationMgr.getRetailLocationId();
  }

  public Long getWorkstationId() {
    return ConfigurationMgr.getWorkstationId();
  }
}
