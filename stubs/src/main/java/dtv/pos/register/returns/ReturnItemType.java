// Host stand-in: ReturnItemType, the kinds of returned item with the chains their returns run.
package dtv.pos.register.returns;

import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class ReturnItemType extends AbstractCodeEnum<ReturnItemType> {
  public static final ReturnItemType NON_PHYSICAL_ITEM = new ReturnItemType("NON_PHYSICAL_ITEM");
  public static final ReturnItemType REGULAR_ITEM = new ReturnItemType("REGULAR_ITEM");
  public static final ReturnItemType VOUCHER = new ReturnItemType("VOUCHER");
  public static final ReturnItemType WARRANTY = new ReturnItemType("WARRANTY");
  protected ReturnItemType(String argName) {
    super(ReturnItemType.class, argName);
  }
  /** The chain of a blind return of this type, as the settings "ReturnItemType.&lt;type&gt;.blindReturnChainKey" name it. */
  public IOpChainKey getBlindReturnChainKey() { return chain("blindReturnChainKey"); }
  /** The chain of an unverified return of this type ("ReturnItemType.&lt;type&gt;.chainKey"). */
  public IOpChainKey getChainKey() { return chain("chainKey"); }
  private IOpChainKey chain(String argWhich) {
    String k = posshell.Settings.get("ReturnItemType." + getName() + "." + argWhich);
    return k == null ? null : dtv.pos.common.OpChainKey.valueOf(k.trim());
  }
}
