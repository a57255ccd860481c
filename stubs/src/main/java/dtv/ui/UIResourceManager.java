// Host stand-in: the UI resources (margins, fonts, colours, sizes, images) by key; see posshell.ConfigTree.
package dtv.ui;

public class UIResourceManager {
  private static final IUIResourceManager INSTANCE = new posshell.ConfigTree();

  public static IUIResourceManager getInstance() {
    return INSTANCE;
  }
}
