// Host stand-in: DtvList, declared as the project's code uses it.
package dtv.ui.swing;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class DtvList extends AbstractCodeEnum<DtvList> {
  public static final DtvList TOUCH_READY_LIST_ID = new DtvList("TOUCH_READY_LIST_ID");
  protected DtvList(String argName) {
    super(DtvList.class, argName);
  }
}
