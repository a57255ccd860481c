// Host stand-in: IDiscount, declared as the project's code uses it.
package dtv.xst.dao.dsc;

public interface IDiscount {
}
