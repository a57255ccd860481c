// Host stand-in: LoyaltyHelper, declared as the project's code uses it.
package dtv.pos.customer.loyalty;

import dtv.xst.dao.cat.IAwardAccount;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;

public class LoyaltyHelper {
  public LoyaltyHelper() {}
  public boolean isValid(IAwardAccount awardAccount) { return false; }
  public ICustomerLoyaltyCard lookupCard(ICustomerLoyaltyCard customerLoyaltyCard) { return null; }
}
