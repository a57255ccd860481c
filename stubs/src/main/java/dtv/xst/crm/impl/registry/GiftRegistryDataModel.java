// Host stand-in: GiftRegistryDataModel, declared as the project's code uses it.
package dtv.xst.crm.impl.registry;

public class GiftRegistryDataModel {
  public GiftRegistryDataModel() {}
}
