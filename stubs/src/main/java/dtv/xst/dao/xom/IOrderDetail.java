// Host stand-in: IOrderDetail, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface IOrderDetail {
  Object getOrderId();
  Enum<?> getDetailType();
  Object getSequence();
}
