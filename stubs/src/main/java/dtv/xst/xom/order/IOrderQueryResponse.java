// Host stand-in: IOrderQueryResponse, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface IOrderQueryResponse {
  <T> T getResults();
}
