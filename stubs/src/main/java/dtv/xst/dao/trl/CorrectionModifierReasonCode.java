// Host stand-in: CorrectionModifierReasonCode, declared as the project's code uses it.
package dtv.xst.dao.trl;

public class CorrectionModifierReasonCode {
  public CorrectionModifierReasonCode() {}
  private Object name_;
  public Object getName() { return name_; }
}
