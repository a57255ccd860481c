// Host stand-in: EditModelFieldMetadata, declared as the project's code uses it.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelFieldMetadata;

public class EditModelFieldMetadata<T> implements IEditModelFieldMetadata<T> {
  public EditModelFieldMetadata() {}
  public EditModelFieldMetadata(String arg, Class arg2, int arg3, ICardinality cardinality, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {}
}
