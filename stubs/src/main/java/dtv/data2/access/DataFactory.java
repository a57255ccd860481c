// Host stand-in: DataFactory, the one door to the data: creates, stores, finds and queries business objects.
package dtv.data2.access;

import java.util.Map;

import posshell.Store;

/**
 * Host stand-in: creates data models (the project's own model classes for the project's interfaces, the generic model
 * for the host's), keeps them in the stand-in store, finds them by id and answers named queries. getObjectById and
 * getObjectByQuery throw ObjectNotFoundException when nothing is found; the NoThrow forms answer null or an empty list.
 */
public final class DataFactory {
  private DataFactory() {
  }

  public static <T> T createObject(IObjectId argId, Class<T> argType) {
    return Store.create(argId, argType);
  }

  public static <T> T createObject(Class<T> argType) {
    return Store.create(null, argType);
  }

  public static <T> T makePersistent(T argPersistable) {
    Store.persist(argPersistable);
    return argPersistable;
  }

  public static <T> T getObjectById(IObjectId argId) {
    T t = getObjectByIdNoThrow(argId);
    if (t == null) {
      throw new ObjectNotFoundException("no object with id " + argId);
    }
    return t;
  }

  public static <T> T getObjectByIdNoThrow(IObjectId argId) {
    return Store.find(argId);
  }

  public static <T> IQueryResultList<T> getObjectByQuery(IQueryKey<T> argKey, Map<String, Object> argParams) {
    IQueryResultList<T> l = getObjectByQueryNoThrow(argKey, argParams);
    if (l.isEmpty()) {
      throw new ObjectNotFoundException("no results for query " + argKey.getName());
    }
    return l;
  }

  public static <T> IQueryResultList<T> getObjectByQueryNoThrow(IQueryKey<T> argKey, Map<String, Object> argParams) {
    return Store.query(argKey, argParams);
  }
}
