// Host stand-in: CodeLocator, declared as the project's code uses it.
package dtv.xst.dao.com;

public class CodeLocator {
  public CodeLocator() {}
  public static ICodeValue getCodeValue(String arg, String arg2) { return null; }
}
