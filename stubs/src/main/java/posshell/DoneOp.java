// POS shell: a step of a chain that the host's configuration holds and the project does not (it completes at once).
package posshell;

import dtv.pos.framework.op.Operation;

public class DoneOp extends Operation {
  private static final long serialVersionUID = 1L;
}
