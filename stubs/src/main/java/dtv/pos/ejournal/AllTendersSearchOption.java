// Host stand-in: AllTendersSearchOption, the e-journal search option "all tenders".
package dtv.pos.ejournal;

import dtv.xst.daocommon.ITenderSelection;

public class AllTendersSearchOption extends Object implements ITenderSelection {
  public AllTendersSearchOption() {}
  public Object getTenderId() { return null; }
  @Override
  public String toString() { return "ALL"; }
}
