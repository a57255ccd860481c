// Host stand-in: IQueryResultList, declared as the project's code uses it.
package dtv.data2.access;

import java.util.List;

public interface IQueryResultList<T> extends List<T> {
}
