// Host stand-in: StateJournalHelper, declared as the project's code uses it.
package dtv.pos.systemcycle.common;

import dtv.xst.dao.loc.IStateJournal;

public class StateJournalHelper {
  public StateJournalHelper() {}
  public IStateJournal lookupStateJournal(StateJournalType stateJournalType) { return null; }
  public IStateJournal createStateJournal(StateJournalType stateJournalType) { return null; }
  public void syncDateJournalLocally(IStateJournal stateJournal) {}
}
