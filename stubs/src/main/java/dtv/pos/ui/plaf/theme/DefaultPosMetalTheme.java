// Host stand-in: DefaultPosMetalTheme, declared as the project's code uses it.
package dtv.pos.ui.plaf.theme;

public class DefaultPosMetalTheme {
  public DefaultPosMetalTheme() {}
}
