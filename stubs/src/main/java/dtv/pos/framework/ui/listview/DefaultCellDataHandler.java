// Host stand-in: DefaultCellDataHandler, makes a list cell of a row (by default the row's text).
package dtv.pos.framework.ui.listview;

import dtv.pos.framework.ui.listview.config.ListViewColumnConfig;
import dtv.ui.layout.ViewCellData;
import java.awt.Color;
import java.awt.Font;

public class DefaultCellDataHandler {
  public DefaultCellDataHandler() {}
  public ViewCellData.CellColumn buildCellColumn(String arg, Object arg2, Color color, Font font, ListViewColumnConfig listViewColumnConfig) {
    return new ViewCellData.CellColumn(arg, color, font);
  }
  public ViewCellData.CellColumn buildCellColumn(ListViewColumnConfig listViewColumnConfig, Object arg, Color color, Font font) {
    return buildCellColumn(String.valueOf(arg), null, color, font, listViewColumnConfig);
  }
}
