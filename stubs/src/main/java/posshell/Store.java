// POS shell: the stand-in's data store behind DataFactory.
package posshell;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.data2.access.impl.DataModelFactoryImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.transaction.TransactionToken;
import dtv.xst.crm.relate.impl.cust.PersistenceStrategy;

/**
 * The objects the stand-in holds, by object id. Models of the project's own interfaces come from the project's model
 * factory (settings "data.modelFactory") and are saved to and read back from the local database (see {@link ProjectDb}); the
 * persistence strategies named in "data.strategies" are asked for ids and queries first. A named query is answered by
 * the handler registered for its name, or named in the settings as "query.<NAME>=<handler class>". A save of a
 * project model also goes to the strategies named for its DAO class in "data.strategies.<DAO class>".
 */
public final class Store {
  private static final Logger LOG = Logger.getLogger(Store.class);
  private static final Map<String, Object> OBJECTS = new LinkedHashMap<>();
  private static final Map<String, QueryHandler> QUERIES = new HashMap<>();
  private static List<PersistenceStrategy> strategies_;
  private static DataModelFactoryImpl factory_;

  private Store() {
  }

  private static String key(IObjectId argId) {
    return argId.getClass().getName() + ":" + argId;
  }

  static synchronized DataModelFactoryImpl factory() {
    if (factory_ == null) {
      factory_ = (DataModelFactoryImpl) Reflect.newInstance(Settings.get("data.modelFactory",
          DataModelFactoryImpl.class.getName()));
    }
    return factory_;
  }

  /** The persistence strategies of the settings, made and injected once. */
  public static synchronized List<PersistenceStrategy> strategies() {
    if (strategies_ == null) {
      strategies_ = new ArrayList<>();
      for (String c : Settings.get("data.strategies", "").split("\\s*,\\s*")) {
        if (!c.isEmpty()) {
          strategies_.add((PersistenceStrategy) Reflect.newInstance(c));
        }
      }
    }
    return strategies_;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> T create(IObjectId argId, Class<T> argType) {
    if (!argType.isInterface()) {
      T t = (T) Reflect.newInstance(argType.getName());
      if (argId != null) {
        Beans.copyProperties(argId, t);
      }
      return t;
    }
    if (IDataModel.class.isAssignableFrom(argType)) {
      Object model = factory().getModelForInterfaceImpl((Class) argType);
      if (model != null) {
        if (argId != null) {
          ((IDataModelImpl) model).getDAO().setObjectId(argId);
        }
        return (T) model;
      }
    }
    return ModelProxy.create(argType, argId);
  }

  public static synchronized void persist(Object argObject) {
    if (argObject instanceof Collection) {
      for (Object o : (Collection<?>) argObject) {
        persist(o);
      }
      return;
    }
    if (argObject != null && argObject.getClass().isArray()) {
      for (int i = 0; i < Array.getLength(argObject); i++) {
        persist(Array.get(argObject, i));
      }
      return;
    }
    // the project's models live in their tables: finding one by id reads it back from there
    if (!(argObject instanceof IDataModelImpl && ProjectDb.save((IDataModelImpl) argObject))) {
      IObjectId id = argObject instanceof IDataModel ? ((IDataModel) argObject).getObjectId() : null;
      OBJECTS.put(id != null ? key(id) : "object@" + System.identityHashCode(argObject), argObject);
    }
    if (argObject instanceof IDataModelImpl) {
      persistThroughStrategies(((IDataModelImpl) argObject).getDAO());
    }
  }

  /** A project model's save goes on to the strategies named for its DAO class ("data.strategies.<DAO class>"). */
  private static void persistThroughStrategies(IDataAccessObject argDao) {
    for (String c : Settings.get("data.strategies." + argDao.getClass().getName(), "").split("\\s*,\\s*")) {
      if (c.isEmpty()) {
        continue;
      }
      PersistenceStrategy strategy = null;
      for (PersistenceStrategy s : strategies()) {
        strategy = s.getClass().getName().equals(c) ? s : strategy;
      }
      (strategy != null ? strategy : (PersistenceStrategy) Reflect.newInstance(c)).makePersistent(new TransactionToken(), argDao);
    }
  }

  public static synchronized void remove(Object argObject) {
    OBJECTS.values().remove(argObject);
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> T find(IObjectId argId) {
    if (argId == null) {
      return null;
    }
    Object o = OBJECTS.get(key(argId));
    if (o == null) {
      o = ProjectDb.load(argId);
    }
    for (PersistenceStrategy s : strategies()) {
      if (o != null) {
        break;
      }
      o = s.getObjectById(argId);
    }
    return (T) o;
  }

  @SuppressWarnings("unchecked")
  public static <T> IQueryResultList<T> query(IQueryKey<T> argKey, Map<String, Object> argParams) {
    String name = argKey.getName();
    for (PersistenceStrategy s : strategies()) {
      Object r = s.getObjectByQuery(name, argParams);
      if (r != null) {
        return QueryResultList.makeList(r, argKey.getResultClass());
      }
    }
    QueryHandler h = handler(name);
    if (h == null) {
      LOG.warn("no handler for query " + name);
      return new QueryResultList<>();
    }
    return (IQueryResultList<T>) QueryResultList.makeList(h.run(argParams, argKey.getResultClass()), argKey.getResultClass());
  }

  private static synchronized QueryHandler handler(String argName) {
    QueryHandler h = QUERIES.get(argName);
    if (h == null && Settings.get("query." + argName) != null) {
      h = (QueryHandler) Reflect.newInstance(Settings.get("query." + argName));
      QUERIES.put(argName, h);
    }
    return h;
  }

  public static synchronized void register(String argName, QueryHandler argHandler) {
    QUERIES.put(argName, argHandler);
  }

  /** The objects held of a type. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> List<T> all(Class<T> argType) {
    List<T> l = new ArrayList<>();
    for (Object o : OBJECTS.values()) {
      if (argType.isInstance(o)) {
        l.add((T) o);
      }
    }
    return l;
  }

  /** Forgets everything held (a new start). */
  public static synchronized void clear() {
    OBJECTS.clear();
    strategies_ = null;
  }
}
