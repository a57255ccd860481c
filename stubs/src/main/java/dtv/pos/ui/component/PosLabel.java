// Host stand-in: PosLabel, declared as the project's code uses it.
package dtv.pos.ui.component;

import java.awt.Component;

public class PosLabel extends Component {
  public PosLabel() {}
  public void setOpaque(boolean arg) {}
  public void setVerticalAlignment(int arg) {}
  public void setText(String arg) {}
}
