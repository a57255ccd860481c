// Host stand-in: IWorkItem, declared as the project's code uses it.
package dtv.xst.dao.cwo;

public interface IWorkItem {
}
