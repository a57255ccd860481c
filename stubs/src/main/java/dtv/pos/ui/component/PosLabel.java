// Host stand-in: the register's label.
package dtv.pos.ui.component;

public class PosLabel extends javax.swing.JLabel {
}
