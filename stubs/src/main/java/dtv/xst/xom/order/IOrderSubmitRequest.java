// Host stand-in: IOrderSubmitRequest, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface IOrderSubmitRequest {
  void setTransactionId(String arg);
  void setEmployeeId(String arg);
}
