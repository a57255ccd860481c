// Host stand-in: ReturnItemType, declared as the project's code uses it.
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
  private IOpChainKey blindReturnChainKey_;
  private Object name_;
  private IOpChainKey chainKey_;
  public IOpChainKey getBlindReturnChainKey() { return blindReturnChainKey_; }
  public IOpChainKey getChainKey() { return chainKey_; }
}
