// Host stand-in: StateJournalHelper, the state journal rows of this register.
package dtv.pos.systemcycle.common;

import java.util.List;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.DateUtils;
import dtv.xst.dao.loc.IStateJournal;
import posshell.Store;

/** Journal rows of a status type for this store and register; the latest written is the current one. */
public class StateJournalHelper {
  public StateJournalHelper() {}

  public IStateJournal lookupStateJournal(StateJournalType argType) {
    IStateJournal found = null;
    for (IStateJournal j : Store.all(IStateJournal.class)) {
      if (argType.getName().equals(j.getStatusTypeCode()) && j.getRetailLocationId() == ConfigurationMgr.getRetailLocationId()
          && j.getWorkstationId() == ConfigurationMgr.getWorkstationId()) {
        found = j;
      }
    }
    return found;
  }

  public IStateJournal createStateJournal(StateJournalType argType) {
    IStateJournal j = DataFactory.createObject(IStateJournal.class);
    j.setStatusTypeCode(argType.getName());
    j.setRetailLocationId(ConfigurationMgr.getRetailLocationId());
    j.setWorkstationId(ConfigurationMgr.getWorkstationId());
    j.setTimeStamp(DateUtils.getNewDate());
    return j;
  }

  /** The register's store is local already. */
  public void syncDateJournalLocally(IStateJournal argJournal) {}
}
