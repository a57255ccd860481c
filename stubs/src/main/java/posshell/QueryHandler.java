// POS shell: answers one named query of DataFactory.
package posshell;

import java.util.List;
import java.util.Map;

/** Answers a named query from the objects the store holds (or from the database). */
public interface QueryHandler {
  List<?> run(Map<String, Object> argParams, Class<?> argResultClass);
}
