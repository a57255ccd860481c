// Host stand-in: the host's employee maintenance form op over the project's AbstractEditEmployeeOp; saves the employee on ACCEPT.
package dtv.pos.employee;

import dtv.data2.access.DataFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.IEmployee;

public class EmployeeMaintenanceOp extends AbstractEditEmployeeOp<EmployeeMaintenanceModel> {
  private static final long serialVersionUID = 1L;

  @Override
  protected EmployeeMaintenanceModel createModel(IEditModelCmd argCmd) {
    return new EmployeeMaintenanceModel(((EmpMaintCmd) argCmd).getEmployee());
  }

  @Override
  protected IOpResponse handleAbortChanges(IEditModelCmd argCmd, IXstEvent argEvent) {
    return HELPER.silentErrorResponse();
  }

  @Override
  protected void handleLogEmployee(IXstCommand argCmd, IEmployee argEmployee, IParty argParty) {
  }

  @Override
  protected IOpResponse handleSaveComplete(IEditModelCmd argCmd, IXstEvent argEvent) {
    DataFactory.makePersistent(((EmployeeMaintenanceModel) getModel()).getDaos());
    return HELPER.completeResponse();
  }
}
