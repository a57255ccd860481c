// Host stand-in: PosTitledInstructionPanel, declared as the project's code uses it.
package dtv.pos.ui.component;

import java.awt.Dimension;

public class PosTitledInstructionPanel {
  public PosTitledInstructionPanel() {}
  private Object propertySet_;
  public Dimension getPreferredHeaderSize(PosTransparentPanel posTransparentPanel) { return null; }
  public Object getPropertySet() { return propertySet_; }
}
