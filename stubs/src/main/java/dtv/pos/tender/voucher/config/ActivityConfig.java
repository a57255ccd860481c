// Host stand-in: ActivityConfig, declared as the project's code uses it.
package dtv.pos.tender.voucher.config;

public class ActivityConfig {
  public ActivityConfig() {}
  private boolean multipleAllowed_;
  private boolean validateLocalBalance_;
  private Object tenderId_;
  private Object sourceDescription_;
  private boolean requireInputEvent_;
  public boolean getMultipleAllowed() { return multipleAllowed_; }
  public boolean getValidateLocalBalance() { return validateLocalBalance_; }
  public Object getTenderId() { return tenderId_; }
  public Object getSourceDescription() { return sourceDescription_; }
  public boolean getRequireInputEvent() { return requireInputEvent_; }
  public boolean containsItemId(String arg, boolean arg2) { return false; }
}
