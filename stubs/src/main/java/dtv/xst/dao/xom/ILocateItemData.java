// Host stand-in: ILocateItemData, declared as the project's code uses it.
package dtv.xst.dao.xom;

import java.math.BigDecimal;

public interface ILocateItemData {
  String getItemId();
  BigDecimal getQuantity();
  Object getOrderType();
  String getCountry();
  Object getPostalCode();
  Object getCity();
  Object getState();
  Object getDistance();
}
