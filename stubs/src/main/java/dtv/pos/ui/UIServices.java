// Host stand-in: UIServices, declared as the project's code uses it.
package dtv.pos.ui;

import java.awt.Font;

public class UIServices {
  public UIServices() {}

  /** The font as a plain font, so that a look and feel does not replace it. */
  public static Font getNonLookAndFeelFont(Font font) {
    return font instanceof javax.swing.plaf.UIResource ? new Font(font.getAttributes()) : font;
  }
}
