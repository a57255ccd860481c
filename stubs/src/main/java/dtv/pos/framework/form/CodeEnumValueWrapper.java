// Host stand-in: CodeEnumValueWrapper, declared as the project's code uses it.
package dtv.pos.framework.form;

public class CodeEnumValueWrapper {
  public CodeEnumValueWrapper() {}
}
