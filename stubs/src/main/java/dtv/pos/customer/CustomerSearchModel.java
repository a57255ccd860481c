// Host stand-in: CustomerSearchModel, the criteria of the customer search form.
package dtv.pos.customer;

import java.util.ArrayList;
import java.util.Collection;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.util.IKeyedValue;
import dtv.util.KeyValuePair;

public class CustomerSearchModel extends BasicEditModel {
  public CustomerSearchModel(IFormattable argTitle, IFormattable argDescription) {
    super(argTitle, argDescription);
  }

  /** The address fields of the store's country (here the country only). */
  public void initializeCountryFields() {
    addField("country", String.class);
  }

  /** The criteria entered: each field that has a value. */
  public Collection<IKeyedValue<String, ?>> getChanges() {
    Collection<IKeyedValue<String, ?>> l = new ArrayList<>();
    for (IEditModelField<?> f : getFields()) {
      Object v = getValue(f.getFieldKey());
      if (v != null && !"".equals(v)) {
        l.add(new KeyValuePair<>(f.getFieldKey(), v));
      }
    }
    return l;
  }
}
