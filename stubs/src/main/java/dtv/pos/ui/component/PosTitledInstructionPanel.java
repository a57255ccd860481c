// Host stand-in: a titled panel whose header also shows an instruction or bread crumbs; its look is the UI class
// that UIManager maps "PosTitledInstructionPanelUI" to.
package dtv.pos.ui.component;

import java.awt.Dimension;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.UIManager;

import dtv.ui.PropertySet;

public class PosTitledInstructionPanel extends PosTitledPanel {
  private String instruction_;
  private PropertySet propertySet_;

  @Override
  public String getUIClassID() {
    return "PosTitledInstructionPanelUI";
  }

  public String getInstruction() { return instruction_; }

  public void setInstruction(String argInstruction) {
    String old = instruction_;
    instruction_ = argInstruction;
    firePropertyChange("instructionChanged", old, argInstruction);
  }

  /** Crumbs (the UI's bread crumb labels) shown in the header in place of the instruction; null or empty removes them. */
  public void setBreadCrumbs(Collection<?> argCrumbs) {
    firePropertyChange("BREAD_CRUMBS_CHANGED", null, argCrumbs);
  }

  public PropertySet getPropertySet() {
    if (propertySet_ == null) {
      propertySet_ = new PropertySet();
    }
    return propertySet_;
  }

  /** The header is as wide as the panel and as high as UIManager's "PosTitledInstructionPanel.headerHeight". */
  public Dimension getPreferredHeaderSize(JComponent argHeader) {
    return new Dimension(getWidth(), UIManager.getInt("PosTitledInstructionPanel.headerHeight"));
  }
}
