// Host stand-in: the entry field of a prompt; its default value is taken when the answer is left empty.
package dtv.pos.framework.ui.config;

public class DataFieldConfig {
  private Object defaultValue_;

  public void setDefaultValue(Object argValue) {
    defaultValue_ = argValue;
  }

  public Object getDefaultValue() {
    return defaultValue_;
  }
}
