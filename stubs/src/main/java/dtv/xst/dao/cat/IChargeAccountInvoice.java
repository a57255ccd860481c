// Host stand-in: IChargeAccountInvoice, declared as the project's code uses it.
package dtv.xst.dao.cat;

public interface IChargeAccountInvoice {
}
