// Host stand-in: CustomerSearchModel, declared as the project's code uses it.
package dtv.pos.customer;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class CustomerSearchModel extends AbstractCodeEnum<CustomerSearchModel> {
  public static final CustomerSearchModel FF = new CustomerSearchModel("FF");
  protected CustomerSearchModel(String argName) {
    super(CustomerSearchModel.class, argName);
  }
  public CustomerSearchModel(IFormattable formattable, IFormattable formattable2) {
    super(CustomerSearchModel.class, null);
  }
  private Object changes_;
  public void addField(String arg, Class arg2) {}
  public void initializeCountryFields() {}
  public void initializeFieldState() {}
  public Object getChanges() { return changes_; }
  public IFormattable getTranslatable(String arg) { return null; }
  public void setValue(String arg, Object arg2) {}
}
