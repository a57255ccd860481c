// Host stand-in: DefaultCellDataHandler, declared as the project's code uses it.
package dtv.pos.framework.ui.listview;

import dtv.pos.framework.ui.listview.config.ListViewColumnConfig;
import dtv.ui.layout.ViewCellData;
import java.awt.Color;
import java.awt.Font;

public class DefaultCellDataHandler {
  public DefaultCellDataHandler() {}
  public ViewCellData.CellColumn buildCellColumn(String arg, Object arg2, Color color, Font font, ListViewColumnConfig listViewColumnConfig) { return null; }
  public ViewCellData.CellColumn buildCellColumn(ListViewColumnConfig listViewColumnConfig, Object arg, Color color, Font font) { return null; }
}
