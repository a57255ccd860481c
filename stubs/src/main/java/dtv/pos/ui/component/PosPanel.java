// Host stand-in: the register's panel.
package dtv.pos.ui.component;

public class PosPanel extends javax.swing.JPanel {
}
