// POS shell: saves and loads the project's own data models in the local database.
package posshell;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPConfig;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapImpl;
import dtv.util.HistoricalList;

/**
 * The project's own data models in the local H2 database (settings "data.url"), opened once over a BoneCP pool whose
 * connection hook is the class of "data.connectionHook", with the tables of the "data.schema" scripts. Rows are written
 * and read by the table adapters of the project's adapter map ("data.adapterMap"); models are made by the project's
 * model factory. A NEW row is inserted, a MODIFIED one updated (update + where), children removed from a relationship
 * are deleted (delete + where); loading by id reads the row and then each relationship's children.
 */
public final class ProjectDb {
  private static BoneCP pool_;
  private static JDBCAdapterMapImpl adapters_;

  private ProjectDb() {
  }

  /** A connection of the local database (opened, with its tables, on first use). */
  public static synchronized Connection connection() throws SQLException {
    if (pool_ == null) {
      BoneCPConfig cfg = new BoneCPConfig();
      cfg.setJdbcUrl(Settings.get("data.url", "jdbc:h2:./target/h2/store"));
      cfg.setUsername("sa");
      cfg.setPassword("");
      cfg.setPartitionCount(1);
      cfg.setMinConnectionsPerPartition(1);
      cfg.setMaxConnectionsPerPartition(5);
      cfg.setDisableJMX(true);
      cfg.setDisableConnectionTracking(true);
      cfg.setLogStatementsEnabled(true); // the pool then hands each statement's values to the hook
      cfg.setConnectionHookClassName(Settings.get("data.connectionHook"));
      BoneCP pool = new BoneCP(cfg);
      try (Connection c = pool.getConnection(); Statement s = c.createStatement()) {
        for (String script : Settings.get("data.schema", "").split("\\s*,\\s*")) {
          for (String ddl : resource(script).replaceAll("(?m)^--.*$", "").split(";")) {
            if (!ddl.trim().isEmpty()) {
              s.execute(ddl);
            }
          }
        }
      }
      pool_ = pool;
    }
    return pool_.getConnection();
  }

  private static String resource(String argName) {
    try (InputStream in = ProjectDb.class.getClassLoader().getResourceAsStream(argName)) {
      return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
  }

  private static synchronized IJDBCTableAdapter adapter(String argName) {
    if (adapters_ == null) {
      adapters_ = (JDBCAdapterMapImpl) Reflect.newInstance(Settings.get("data.adapterMap", JDBCAdapterMapImpl.class.getName()));
    }
    return adapters_.getTableAdapterImpl(argName);
  }

  private static List<IDataModelRelationship> relationships(IDataAccessObject argDao) {
    IDataModelRelationship[] r = Store.factory().getRelationshipsImpl(argDao.getClass().getName());
    return r == null ? Collections.emptyList() : Arrays.asList(r);
  }

  private static Collection<?> children(Object argValue) {
    return argValue instanceof Collection ? (Collection<?>) argValue
        : argValue == null ? Collections.emptyList() : Collections.singletonList(argValue);
  }

  /** Saves the model's rows and its children's; false when the model has no table here. */
  public static boolean save(IDataModelImpl argModel) {
    if (adapter(argModel.getDAO().getClass().getName()) == null) {
      return false;
    }
    List<IDataAccessObject> saved = new ArrayList<>();
    try (Connection c = connection()) {
      c.setAutoCommit(false);
      try {
        save(c, argModel, saved);
        c.commit();
      }
      catch (SQLException | RuntimeException ex) {
        c.rollback();
        throw ex;
      }
    }
    catch (SQLException ex) {
      throw new DtxException("cannot save " + argModel.getObjectId() + ": " + ex.getMessage(), ex);
    }
    for (IDataAccessObject dao : saved) {
      dao.setObjectState("CLEAN");
    }
    return true;
  }

  private static void save(Connection argCon, IDataModelImpl argModel, List<IDataAccessObject> argSaved) throws SQLException {
    IDataAccessObject dao = argModel.getDAO();
    IJDBCTableAdapter dba = adapter(dao.getClass().getName());
    String state = dao.getObjectStateString();
    if (!"CLEAN".equals(state)) {
      dba.fill(dao);
      boolean insert = "NEW".equals(state);
      String[] sql = insert ? dba.getInsert() : dba.getUpdate();
      for (int i = 0; i < sql.length; i++) {
        if (insert) {
          run(argCon, sql[i], dba.getInsertParameters()[i], dba.getInsertParameterTypes()[i], null, null);
        }
        else {
          run(argCon, sql[i] + dba.getWhere(), dba.getUpdateParameters()[i], dba.getUpdateParameterTypes()[i],
              dba.getWhereParameters(), dba.getWhereParameterTypes());
        }
      }
      argSaved.add(dao);
    }
    for (IDataModelRelationship r : relationships(dao)) {
      Object value = argModel.getValue(r.getName());
      for (Object child : children(value)) {
        save(argCon, (IDataModelImpl) child, argSaved);
      }
      if (value instanceof HistoricalList) {
        for (Object gone : ((HistoricalList<?>) value).getDeletedElements()) {
          delete(argCon, (IDataModelImpl) gone);
        }
        ((HistoricalList<?>) value).getDeletedElements().clear();
      }
    }
    if (argModel instanceof AbstractDataModelImpl) {
      List<IDataModel> gone = ((AbstractDataModelImpl) argModel).getDeletedObjects();
      for (IDataModel m : gone) {
        delete(argCon, (IDataModelImpl) m);
      }
      gone.clear();
    }
  }

  /** Deletes the model's row (when it was stored) and its children's. */
  private static void delete(Connection argCon, IDataModelImpl argModel) throws SQLException {
    IDataAccessObject dao = argModel.getDAO();
    if ("NEW".equals(dao.getObjectStateString())) {
      return;
    }
    for (IDataModelRelationship r : relationships(dao)) {
      for (Object child : children(argModel.getValue(r.getName()))) {
        delete(argCon, (IDataModelImpl) child);
      }
    }
    IJDBCTableAdapter dba = adapter(dao.getClass().getName());
    dba.fill(dao);
    for (String sql : dba.getDelete()) {
      run(argCon, sql + dba.getWhere(), dba.getWhereParameters(), dba.getWhereParameterTypes(), null, null);
    }
    dao.setObjectState("NEW");
  }

  private static void run(Connection argCon, String argSql, Object[] argValues, int[] argTypes, Object[] argMore,
      int[] argMoreTypes) throws SQLException {
    try (PreparedStatement ps = argCon.prepareStatement(argSql)) {
      bind(ps, 0, argValues, argTypes);
      if (argMore != null) {
        bind(ps, argValues.length, argMore, argMoreTypes);
      }
      ps.executeUpdate();
    }
  }

  /** Binds the values by the adapter's types; a value of a date type goes in as a timestamp, so its time of day is kept. */
  private static void bind(PreparedStatement argPs, int argOffset, Object[] argValues, int[] argTypes) throws SQLException {
    for (int i = 0; i < argValues.length; i++) {
      Object v = argValues[i];
      if (v == null) {
        argPs.setNull(argOffset + i + 1, argTypes[i]);
      }
      else if (v instanceof Date && (argTypes[i] == Types.DATE || argTypes[i] == Types.TIMESTAMP)) {
        argPs.setTimestamp(argOffset + i + 1, new Timestamp(((Date) v).getTime()));
      }
      else {
        argPs.setObject(argOffset + i + 1, v, argTypes[i]);
      }
    }
  }

  /** The model of the id from the database, or null when the id is not one of the project's or has no row. */
  public static Object load(IObjectId argId) {
    IJDBCTableAdapter dba = adapter(argId.getDtxTypeName());
    if (dba == null) {
      return null;
    }
    try (Connection c = connection(); PreparedStatement ps = c.prepareStatement(dba.getSelect() + dba.getSelectWhere())) {
      dba.writeObjectId(argId, ps);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        dba.getFiller().fill(rs);
      }
      return model(c, dba.loadDefaultDAO());
    }
    catch (SQLException ex) {
      throw new DtxException("cannot load " + argId + ": " + ex.getMessage(), ex);
    }
  }

  /** The model of a loaded row, with the children of each of its relationships. */
  private static IDataModelImpl model(Connection argCon, IDataAccessObject argDao) throws SQLException {
    argDao.setObjectState("CLEAN");
    IDataModelImpl model = Store.factory().getModelForDAOImpl(argDao.getClass().getName());
    model.setDAO(argDao);
    for (IDataModelRelationship r : relationships(argDao)) {
      IJDBCRelationshipAdapter ra = (IJDBCRelationshipAdapter) adapters_.getRelationshipAdapterImpl(argDao.getClass(), r.getName());
      ra.setParent(argDao);
      IJDBCTableAdapter child = adapter(r.getChildIdClass().getName());
      List<Object> kids = new ArrayList<>();
      try (PreparedStatement ps = argCon.prepareStatement(ra.getSelect())) {
        List<?> params = ra.getParameterList();
        for (int i = 0; i < params.size(); i++) {
          ps.setObject(i + 1, params.get(i));
        }
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            child.getFiller().fill(rs);
            kids.add(model(argCon, child.loadDefaultDAO()));
          }
        }
      }
      if (r.isToMany()) {
        model.setValue(r.getName(), kids);
      }
      else if (!kids.isEmpty()) {
        model.setValue(r.getName(), kids.get(0));
      }
    }
    return model;
  }
}
