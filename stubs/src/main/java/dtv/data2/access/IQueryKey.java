// Host stand-in: a named query and the class of its rows.
package dtv.data2.access;

public interface IQueryKey<T> extends java.io.Serializable {
  String getName();

  Class<T> getResultClass();
}
