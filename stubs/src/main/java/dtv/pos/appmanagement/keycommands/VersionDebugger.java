// Host stand-in: VersionDebugger, declared as the project's code uses it.
package dtv.pos.appmanagement.keycommands;

public class VersionDebugger {
  public VersionDebugger() {}
  public void getRuntimeInformation(StringBuilder stringBuilder) {}
}
