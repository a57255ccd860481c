// Host stand-in: EmpMaintCmd, declared as the project's code uses it.
package dtv.pos.employee;

import dtv.xst.dao.hrs.IEmployee;

public class EmpMaintCmd {
  public EmpMaintCmd() {}
  private IEmployeeMaintenanceModel editModel_;
  private IEmployee employee_;
  public IEmployeeMaintenanceModel getEditModel() { return editModel_; }
  public IEmployee getEmployee() { return employee_; }
}
