// Host stand-in: ListViewColumnConfig, declared as the project's code uses it.
package dtv.pos.framework.ui.listview.config;

public class ListViewColumnConfig {
  public ListViewColumnConfig() {}
}
