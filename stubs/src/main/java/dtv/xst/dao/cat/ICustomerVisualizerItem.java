// Host stand-in: ICustomerVisualizerItem, declared as the project's code uses it.
package dtv.xst.dao.cat;

public interface ICustomerVisualizerItem {
}
