// Host stand-in: TenderAuthEditModel, declared as the project's code uses it.
package dtv.tenderauth.impl.form;

public class TenderAuthEditModel {
  public TenderAuthEditModel() {}
}
