// Host stand-in: a named step an operation records between its runs.
package dtv.pos.iframework.op;

public interface IOpState {
  String getName();
}
