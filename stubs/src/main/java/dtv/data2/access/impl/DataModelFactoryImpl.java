// Host stand-in: maps names to models, DAOs, ids and relationships; the project's subclass answers for its own.
package dtv.data2.access.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

public class DataModelFactoryImpl {
  public IDataModelRelationship[] getRelationshipsImpl(String argDaoClassName) {
    return null;
  }

  public IDataModelImpl getModelForDAOImpl(String argDaoClassName) {
    return null;
  }

  public <T extends dtv.data2.access.IDataModel> T getModelForInterfaceImpl(Class<T> argInterfaceClass) {
    return null;
  }

  public IDataAccessObject getDaoForDaoNameImpl(String argDaoName) {
    return null;
  }

  public IObjectId getIdForDaoNameImpl(String argDaoName) {
    return null;
  }
}
