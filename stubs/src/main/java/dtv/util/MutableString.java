// Host stand-in: MutableString, a registered text (its translation), shown through toString.
package dtv.util;

public class MutableString {
  private String text_;

  public MutableString() {}

  public MutableString(String argText) {
    text_ = argText;
  }

  @Override
  public String toString() {
    return text_;
  }
}
