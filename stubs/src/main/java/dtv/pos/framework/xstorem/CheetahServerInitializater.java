// Host stand-in: CheetahServerInitializater, declared as the project's code uses it.
package dtv.pos.framework.xstorem;

public class CheetahServerInitializater {
  public CheetahServerInitializater() {}
  public void performStartupInitialization() {}
}
