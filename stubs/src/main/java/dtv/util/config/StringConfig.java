// Host stand-in: a configured text value (an op or handler parameter).
package dtv.util.config;

public class StringConfig implements IConfigObject, java.io.Serializable {
  private String value_;

  public StringConfig() {
  }

  public StringConfig(String argValue) {
    value_ = argValue;
  }

  /** A nested value given under a key; the plain value comes under the key "value" or none. */
  public void setConfigObject(String argKey, IConfigObject argValue) {
    if (argKey == null || "value".equalsIgnoreCase(argKey)) {
      value_ = argValue == null ? null : argValue.toString();
    }
  }

  @Override
  public String getSourceDescription() {
    return "settings";
  }

  @Override
  public String toString() {
    return value_;
  }
}
