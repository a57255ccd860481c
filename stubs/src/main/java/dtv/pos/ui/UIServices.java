// Host stand-in: UIServices, declared as the project's code uses it.
package dtv.pos.ui;

import java.awt.Font;

public class UIServices {
  public UIServices() {}
  public static Font getNonLookAndFeelFont(Font font) { return null; }
}
