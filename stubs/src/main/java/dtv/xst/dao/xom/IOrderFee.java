// Host stand-in: IOrderFee, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface IOrderFee {
}
