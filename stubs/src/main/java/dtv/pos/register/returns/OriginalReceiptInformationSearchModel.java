// Host stand-in: OriginalReceiptInformationSearchModel, declared as the project's code uses it.
package dtv.pos.register.returns;

public class OriginalReceiptInformationSearchModel {
  public OriginalReceiptInformationSearchModel() {}
  public OriginalReceiptInformationSearchModel(String arg, String arg2) {}
  private Object giftRcpt_;
  public Object getGiftRcpt() { return giftRcpt_; }
}
