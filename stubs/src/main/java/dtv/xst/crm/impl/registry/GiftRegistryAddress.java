// Host stand-in: GiftRegistryAddress, declared as the project's code uses it.
package dtv.xst.crm.impl.registry;

public class GiftRegistryAddress {
  public GiftRegistryAddress() {}
}
