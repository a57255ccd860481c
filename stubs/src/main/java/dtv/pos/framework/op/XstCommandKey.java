// Host stand-in: XstCommandKey, declared as the project's code uses it.
package dtv.pos.framework.op;

import dtv.pos.iframework.op.IXstCommandKey;

public class XstCommandKey<T> implements IXstCommandKey<T> {
  public XstCommandKey() {}
  public XstCommandKey(String arg) {}
}
