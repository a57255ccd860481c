// Host stand-in: LoyaltyMgr, declared as the project's code uses it.
package dtv.pos.customer.loyalty;

import dtv.xst.dao.cat.ICustomerLoyaltyCard;

public class LoyaltyMgr {
  public LoyaltyMgr() {}
  private ICustomerLoyaltyCard currentCard_;
  public ICustomerLoyaltyCard getCurrentCard() { return currentCard_; }
  public void setCurrentCard(ICustomerLoyaltyCard customerLoyaltyCard) { currentCard_ = customerLoyaltyCard; }
}
