// Host stand-in: RemoveCustFromTransactionOp, the op that takes the customer off the sale (the project replaces it).
package dtv.pos.customer;

import dtv.pos.framework.op.Operation;

public class RemoveCustFromTransactionOp extends Operation {
}
