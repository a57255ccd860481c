// Host stand-in: IXstViewComponent, declared as the project's code uses it.
package dtv.pos.iframework.ui;

import javax.swing.JComponent;

public interface IXstViewComponent {
  JComponent getDisplayComponent();
  JComponent getFocusComponent();
}
