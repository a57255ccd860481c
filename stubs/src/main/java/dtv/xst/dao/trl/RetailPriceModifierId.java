// Host stand-in: RetailPriceModifierId, declared as the project's code uses it.
package dtv.xst.dao.trl;

public class RetailPriceModifierId {
  public RetailPriceModifierId() {}
}
