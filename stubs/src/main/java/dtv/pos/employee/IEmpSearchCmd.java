// Host stand-in: IEmpSearchCmd, declared as the project's code uses it.
package dtv.pos.employee;

public interface IEmpSearchCmd {
}
