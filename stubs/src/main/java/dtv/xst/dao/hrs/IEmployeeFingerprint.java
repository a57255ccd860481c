// Host stand-in: IEmployeeFingerprint, declared as the project's code uses it.
package dtv.xst.dao.hrs;

public interface IEmployeeFingerprint {
}
