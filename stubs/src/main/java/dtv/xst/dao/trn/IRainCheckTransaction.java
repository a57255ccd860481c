// Host stand-in: IRainCheckTransaction, declared as the project's code uses it.
package dtv.xst.dao.trn;

public interface IRainCheckTransaction {
}
