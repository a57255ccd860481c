/*
 * Makes the inherited polled-order check applicable to every command by always answering true.
 */
package cna.pos.order.maint;

import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.order.maint.CheckForPolledOrdersOp;

public class CNACheckForPolledOrdersOp extends CheckForPolledOrdersOp {

	private static final long serialVersionUID = 1L;

	public boolean isOperationApplicable(IXstCommand argCmd) 
	{
		return true;
	}
	
}
