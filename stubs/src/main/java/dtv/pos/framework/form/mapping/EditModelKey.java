// Host stand-in: EditModelKey, declared as the project's code uses it.
package dtv.pos.framework.form.mapping;

public class EditModelKey {
  public EditModelKey() {}
  public static Object valueOf(String arg) { return null; }
}
