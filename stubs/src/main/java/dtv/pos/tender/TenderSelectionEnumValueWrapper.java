// Host stand-in: TenderSelectionEnumValueWrapper, declared as the project's code uses it.
package dtv.pos.tender;

public class TenderSelectionEnumValueWrapper {
  public TenderSelectionEnumValueWrapper() {}
}
