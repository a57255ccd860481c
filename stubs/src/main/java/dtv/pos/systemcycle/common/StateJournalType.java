// Host stand-in: StateJournalType, declared as the project's code uses it.
package dtv.pos.systemcycle.common;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class StateJournalType extends AbstractCodeEnum<StateJournalType> {
  public static final StateJournalType BUSINESS_DATE = new StateJournalType("BUSINESS_DATE");
  protected StateJournalType(String argName) {
    super(StateJournalType.class, argName);
  }
}
