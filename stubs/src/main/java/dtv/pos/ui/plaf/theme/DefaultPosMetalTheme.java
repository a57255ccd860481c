// Host stand-in: the register's Swing theme (the plain Metal one).
package dtv.pos.ui.plaf.theme;

public class DefaultPosMetalTheme extends javax.swing.plaf.metal.DefaultMetalTheme {
}
