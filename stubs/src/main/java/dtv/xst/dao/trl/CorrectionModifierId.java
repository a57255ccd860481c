// Host stand-in: CorrectionModifierId, declared as the project's code uses it.
package dtv.xst.dao.trl;

public class CorrectionModifierId {
  public CorrectionModifierId() {}
}
