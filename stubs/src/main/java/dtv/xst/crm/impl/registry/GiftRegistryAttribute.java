// Host stand-in: GiftRegistryAttribute, declared as the project's code uses it.
package dtv.xst.crm.impl.registry;

public class GiftRegistryAttribute {
  public GiftRegistryAttribute() {}
}
