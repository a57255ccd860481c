// Host stand-in: starts the management agent (there is none here).
package dtv.jmx;

public class JmxAgentStartupHelper implements Runnable {
  @Override
  public void run() {
  }
}
