// Host stand-in: ICustomerQueryResult, declared as the project's code uses it.
package dtv.xst.crm.cust;

public interface ICustomerQueryResult {
  Object getId();
}
