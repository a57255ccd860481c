// Host stand-in: FormLocationType, declared as the project's code uses it.
package dtv.pos.iframework.form;

public class FormLocationType {
  public static final Object TRANSACTION_LIST_AREA = null;
  public FormLocationType() {}
}
