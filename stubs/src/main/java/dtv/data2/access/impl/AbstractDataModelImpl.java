// Host stand-in: AbstractDataModelImpl.
package dtv.data2.access.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import posshell.Injector;

/**
 * Host stand-in: base of the project's data models. A model holds its DAO (made by initDAO), takes a save point on
 * startTransaction and goes back to it on rollbackChanges; fields can be read and written by name.
 */
public abstract class AbstractDataModelImpl implements IDataModelImpl, java.io.Serializable {
  private static final long serialVersionUID = 1L;

  protected AbstractDAOImpl daoImpl_;
  private Map<String, String> savepoint_;
  private boolean rolledBack_;
  private final List<IDataModel> deleted_ = new ArrayList<>();

  protected AbstractDataModelImpl() {
    initDAO();
    Injector.inject(this);
  }

  public abstract void initDAO();

  @Override
  public IDataAccessObject getDAO() {
    return daoImpl_;
  }

  @Override
  public void setDAO(IDataAccessObject argDao) {
    daoImpl_ = (AbstractDAOImpl) argDao;
  }

  @Override
  public IObjectId getObjectId() {
    return daoImpl_.getObjectId();
  }

  public void setObjectId(IObjectId argId) {
    daoImpl_.setObjectId(argId);
  }

  /** A field by name (as the DAO's values name it), read through the model's getter. */
  public Object getValue(String argFieldId) {
    try {
      Method m = getClass().getMethod("get" + argFieldId);
      return m.invoke(this);
    }
    catch (ReflectiveOperationException ex) {
      return daoImpl_.getValues().get(argFieldId);
    }
  }

  public void setValue(String argFieldId, Object argValue) {
    for (Method m : getClass().getMethods()) {
      if (m.getName().equals("set" + argFieldId) && m.getParameterCount() == 1) {
        try {
          m.invoke(this, argValue);
          return;
        }
        catch (ReflectiveOperationException ex) {
          throw new IllegalStateException(ex);
        }
      }
    }
  }

  /** Models removed from a relationship, to be deleted when this one is saved. */
  protected void addDeletedObject(IDataModel argModel) {
    deleted_.add(argModel);
  }

  public List<IDataModel> getDeletedObjects() {
    return deleted_;
  }

  @SuppressWarnings("unchecked")
  protected <T> List<T> changeToList(Object argValue, Class<T> argType) {
    List<T> l = new ArrayList<>();
    if (argValue instanceof Collection) {
      l.addAll((Collection<T>) argValue);
    }
    else if (argValue != null) {
      l.add((T) argValue);
    }
    return l;
  }

  @Override
  public void startTransaction() {
    savepoint_ = daoImpl_.getValues();
    rolledBack_ = false;
  }

  protected boolean isAlreadyRolledBack() {
    return rolledBack_;
  }

  @Override
  public void rollbackChanges() {
    if (savepoint_ != null) {
      daoImpl_.setValues(savepoint_);
    }
    rolledBack_ = true;
  }

  @Override
  public void commitTransaction() {
    savepoint_ = null;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }

  private static final List<Object> FIELD_SERVICES = new java.util.concurrent.CopyOnWriteArrayList<>();

  /** A service that encodes persistent fields (e.g. Base64, encryption); the stand-in only keeps them. */
  public static void registerPersistentFieldService(Object argService) {
    FIELD_SERVICES.add(argService);
  }

  public static List<Object> getPersistentFieldServices() {
    return FIELD_SERVICES;
  }
}
