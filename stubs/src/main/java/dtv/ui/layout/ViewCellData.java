// Host stand-in: ViewCellData, declared as the project's code uses it.
package dtv.ui.layout;

public class ViewCellData {
  public ViewCellData() {}
  /** Host stand-in: CellColumn. */
  public static class CellColumn {
    public CellColumn() {}
  }
}
