/*
 * Operation that clears an employee's lockout flag, saves the employee, and halts with a
 * completion prompt.
 */
package cna.pos.employee;

import dtv.data2.access.DataFactory;
import dtv.pos.common.PromptKey;
import dtv.pos.employee.EmpMaintCmd;
import dtv.pos.employee.IEmployeeMaintenanceModel;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.xst.dao.hrs.IEmployee;

public class unlockEmployee extends Operation{

	private static final long serialVersionUID = 1L;

	@Override
	public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
		EmpMaintCmd cmd = (EmpMaintCmd) argCmd;
		IEmployeeMaintenanceModel model = (IEmployeeMaintenanceModel) cmd.getEditModel();
		IEmployee employee = cmd.getEmployee();
		// The flag is cleared on the command's employee, while the employee held by the edit model
		// is what gets persisted.
		employee.setLockedOut(false);
    	DataFactory.makePersistent(model.getEmployee());
    	
		// Halts the flow and shows the UNLOCK_COMPLETE prompt.
		return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, getErrorPromptKey());
	}
	
	protected IPromptKey getErrorPromptKey() {
		return PromptKey.valueOf("UNLOCK_COMPLETE");
	}
	

}
