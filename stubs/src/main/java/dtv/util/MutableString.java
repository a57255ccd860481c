// Host stand-in: MutableString, declared as the project's code uses it.
package dtv.util;

public class MutableString {
  public MutableString() {}
}
