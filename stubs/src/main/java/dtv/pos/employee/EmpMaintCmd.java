// Host stand-in: EmpMaintCmd, the employee maintenance command: the search made, the employee chosen, the edit model.
package dtv.pos.employee;

import dtv.pos.register.DefaultCmd;
import dtv.xst.dao.hrs.IEmployee;

public class EmpMaintCmd extends DefaultCmd implements IEmpSearchCmd {
  public EmpMaintCmd() {}
  private IEmployee employee_;
  private String searchText_;
  public IEmployee getEmployee() { return employee_; }
  public void setEmployee(IEmployee arg) { employee_ = arg; }
  @Override
  public String getSearchText() { return searchText_; }
  @Override
  public void setSearchText(String arg) { searchText_ = arg; }
}
