// Host stand-in: IWorkstation, declared as the project's code uses it.
package dtv.xst.dao.loc;

public interface IWorkstation {
}
