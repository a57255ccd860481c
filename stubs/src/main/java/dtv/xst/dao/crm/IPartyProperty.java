// Host stand-in: IPartyProperty, declared as the project's code uses it.
package dtv.xst.dao.crm;

import java.math.BigInteger;

public interface IPartyProperty {
  BigInteger getStringValue();
}
