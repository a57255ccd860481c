// Host stand-in: MutableString, a text that can change (a translation).
package dtv.util;

public class MutableString {
  private String value_;
  public MutableString() {}
  public MutableString(String argValue) { value_ = argValue; }
  public void setValue(String argValue) { value_ = argValue; }
  @Override
  public String toString() { return value_; }
}
