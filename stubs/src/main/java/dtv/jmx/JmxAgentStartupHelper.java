// Host stand-in: JmxAgentStartupHelper, declared as the project's code uses it.
package dtv.jmx;

public class JmxAgentStartupHelper {
  public JmxAgentStartupHelper() {}
}
