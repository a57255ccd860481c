// Host stand-in: IGenericQueryResult, declared as the project's code uses it.
package dtv.data2.access;

public interface IGenericQueryResult {
}
