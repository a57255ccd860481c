// Host stand-in: FindAnotherEmpCmd, declared as the project's code uses it.
package dtv.pos.employee;

import dtv.pos.register.DefaultCmd;

public class FindAnotherEmpCmd extends DefaultCmd {
  public FindAnotherEmpCmd() {}
  public FindAnotherEmpCmd(IEmpSearchCmd empSearchCmd) {}
  private IEmpSearchCmd parentCmd_;
  public IEmpSearchCmd getParentCmd() { return parentCmd_; }
}
