// Host stand-in: the key of a OpChainKey by name.
package dtv.pos.iframework.op;

public interface IOpChainKey {
  String getName();
}
