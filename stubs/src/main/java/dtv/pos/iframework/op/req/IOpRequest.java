// Host stand-in: something an operation asks the runner to do (show a prompt or form, run a chain).
package dtv.pos.iframework.op.req;

public interface IOpRequest {
}
