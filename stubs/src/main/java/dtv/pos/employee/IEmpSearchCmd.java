// Host stand-in: IEmpSearchCmd, a command that carries an employee search (the text searched for).
package dtv.pos.employee;

public interface IEmpSearchCmd {
  String getSearchText();

  void setSearchText(String argText);
}
