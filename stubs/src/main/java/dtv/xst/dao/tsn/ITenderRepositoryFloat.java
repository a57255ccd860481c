// Host stand-in: ITenderRepositoryFloat, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public interface ITenderRepositoryFloat {
}
