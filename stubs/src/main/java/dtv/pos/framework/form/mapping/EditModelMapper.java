// Host stand-in: EditModelMapper, declared as the project's code uses it.
package dtv.pos.framework.form.mapping;

public class EditModelMapper {
  public EditModelMapper() {}
  public static IEditModelMapper getInstance() { return null; }
}
