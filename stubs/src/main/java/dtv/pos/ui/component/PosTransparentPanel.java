// Host stand-in: a panel that lets its background show through.
package dtv.pos.ui.component;

public class PosTransparentPanel extends PosPanel {
  public PosTransparentPanel() {
    setOpaque(false);
  }
}
