// Host stand-in: GiftRegistryOwner, declared as the project's code uses it.
package dtv.xst.crm.impl.registry;

public class GiftRegistryOwner {
  public GiftRegistryOwner() {}
}
