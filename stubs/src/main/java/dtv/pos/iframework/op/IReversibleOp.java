// Host stand-in: IReversibleOp, declared as the project's code uses it.
package dtv.pos.iframework.op;

public interface IReversibleOp {
}
