// Host stand-in: ICustomerLoyaltyCard, declared as the project's code uses it.
package dtv.xst.dao.cat;

public interface ICustomerLoyaltyCard {
  IAwardAccount getPrimaryAwardAccount();
}
