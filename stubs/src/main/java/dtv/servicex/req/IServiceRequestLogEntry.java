// Host stand-in: IServiceRequestLogEntry, declared as the project's code uses it.
package dtv.servicex.req;

public interface IServiceRequestLogEntry {
}
