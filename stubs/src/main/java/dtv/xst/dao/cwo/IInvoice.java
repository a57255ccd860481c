// Host stand-in: IInvoice, declared as the project's code uses it.
package dtv.xst.dao.cwo;

public interface IInvoice {
}
