// Host stand-in: FindAnotherEmpCmd, the command of a further search started from a maintenance form; knows the search it came from.
package dtv.pos.employee;

public class FindAnotherEmpCmd extends EmpMaintCmd {
  public FindAnotherEmpCmd() {}
  public FindAnotherEmpCmd(IEmpSearchCmd empSearchCmd) { parentCmd_ = empSearchCmd; }
  private IEmpSearchCmd parentCmd_;
  public IEmpSearchCmd getParentCmd() { return parentCmd_; }
}
