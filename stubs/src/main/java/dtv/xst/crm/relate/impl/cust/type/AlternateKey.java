// Host stand-in: AlternateKey, declared as the project's code uses it.
package dtv.xst.crm.relate.impl.cust.type;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.xst.dao.crm.IParty;

public class AlternateKey extends AbstractCodeEnum<AlternateKey> {
  public static final AlternateKey PARTY_ID = new AlternateKey("PARTY_ID");
  protected AlternateKey(String argName) {
    super(AlternateKey.class, argName);
  }
  private Object relateName_;
  public Object getRelateName() { return relateName_; }
  public <T> T getXstoreValues(IParty party) { return null; }
}
