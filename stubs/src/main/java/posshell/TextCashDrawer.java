// POS shell: a cash drawer as a text device, opened and closed from the shell ("drawer <name> open|closed").
package posshell;

import dtv.hardware.cashdrawer.IDtvCashDrawer;

public class TextCashDrawer implements IDtvCashDrawer {
  private final String name_;
  private boolean open_;

  public TextCashDrawer(String argName) {
    name_ = argName;
  }

  @Override
  public String getDeviceName() {
    return name_;
  }

  @Override
  public boolean isOpen() {
    return open_;
  }

  public void setOpen(boolean argOpen) {
    open_ = argOpen;
  }
}
