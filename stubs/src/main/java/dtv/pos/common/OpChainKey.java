// Host stand-in: a opchain key, made by name; the configuration tells what it shows or runs.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.op.IOpChainKey;

public class OpChainKey extends AbstractCodeEnum<OpChainKey> implements IOpChainKey {
  protected OpChainKey(String argName) {
    super(OpChainKey.class, argName);
  }

  public static IOpChainKey valueOf(String argName) {
    OpChainKey key = forName(OpChainKey.class, argName);
    return key != null ? key : new OpChainKey(argName);
  }
}
