// POS shell: commands that print the project's data models with their children and the rows of a local table.
package posshell;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;

/**
 * "tree &lt;$var&gt;" prints a data model with its fields and, indented, the children of each of its relationships;
 * "rows &lt;table&gt;" prints the rows of a table of the local database.
 */
public final class DbCommands implements Runnable {
  @Override
  public void run() {
    Commands.register("tree", (w, shell) -> tree(PosShell.out(), shell.value(w.get(1)), ""));
    Commands.register("rows", (w, shell) -> rows(PosShell.out(), w.get(1)));
  }

  static void tree(PrintStream argOut, Object argModel, String argIndent) throws Exception {
    if (!(argModel instanceof IDataModelImpl)) {
      argOut.println(argIndent + Show.text(argModel));
      return;
    }
    IDataModelImpl m = (IDataModelImpl) argModel;
    argOut.println(argIndent + m.getClass().getSimpleName() + " " + m.getObjectId() + " " + m.getDAO().getValues());
    Method[] getters = m.getClass().getMethods();
    Arrays.sort(getters, Comparator.comparing(Method::getName));
    for (Method g : getters) {
      Relationship r = g.getAnnotation(Relationship.class);
      if (r != null) {
        Object v = g.invoke(m);
        Collection<?> kids = v instanceof Collection ? (Collection<?>) v : v == null ? Collections.emptyList() : Collections.singleton(v);
        argOut.println(argIndent + "  " + r.name() + ": " + kids.size());
        for (Object kid : kids) {
          tree(argOut, kid, argIndent + "    ");
        }
      }
    }
  }

  static void rows(PrintStream argOut, String argTable) throws Exception {
    if (!argTable.matches("\\w+")) {
      throw new IllegalArgumentException("not a table name: " + argTable);
    }
    try (Connection c = ProjectDb.connection(); Statement s = c.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM " + argTable)) {
      ResultSetMetaData md = rs.getMetaData();
      int n = 0;
      while (rs.next()) {
        StringBuilder sb = new StringBuilder("  ");
        for (int i = 1; i <= md.getColumnCount(); i++) {
          if (rs.getString(i) != null) {
            sb.append(md.getColumnName(i).toLowerCase()).append('=').append(rs.getString(i)).append(' ');
          }
        }
        argOut.println(sb);
        n++;
      }
      argOut.println(argTable + ": " + n + " rows");
    }
  }
}
