// Host stand-in: AllTendersSearchOption, declared as the project's code uses it.
package dtv.pos.ejournal;

import dtv.xst.daocommon.ITenderSelection;

public class AllTendersSearchOption extends Object implements ITenderSelection {
  public AllTendersSearchOption() {}
  public Object getTenderId() { return null; }
}
