// Host stand-in: IReportLookup, declared as the project's code uses it.
package dtv.xst.dao.com;

public interface IReportLookup {
}
