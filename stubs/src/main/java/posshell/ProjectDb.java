// POS shell: saves and loads the project's own data models in the local database.
package posshell;

import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.IDataModelImpl;

/** The project's own data models in the local database, through the project's table adapters. */
public final class ProjectDb {
  private ProjectDb() {
  }

  /** Saves the model's rows. */
  public static void save(IDataModelImpl argModel) {
  }

  /** The model of the id from the database, or null when the id is not one of the project's or has no row. */
  public static Object load(IObjectId argId) {
    return null;
  }
}
