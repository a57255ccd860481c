// Host stand-in: ITaxLocation, declared as the project's code uses it.
package dtv.xst.dao.tax;

public interface ITaxLocation {
}
