// Host stand-in: IWarranty, declared as the project's code uses it.
package dtv.xst.dao.itm;

public interface IWarranty {
}
