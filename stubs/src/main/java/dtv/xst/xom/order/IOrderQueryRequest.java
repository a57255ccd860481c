// Host stand-in: IOrderQueryRequest, declared as the project's code uses it.
package dtv.xst.xom.order;

public interface IOrderQueryRequest {
}
