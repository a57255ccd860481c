// Host stand-in: describes the runtime.
package dtv.pos.appmanagement.keycommands;

public class VersionDebugger {
  public void getRuntimeInformation(StringBuilder argOut) {
    argOut.append("java ").append(System.getProperty("java.version")).append(", ").append(System.getProperty("os.name"));
  }
}
