// Host stand-in: IQueryResponse, declared as the project's code uses it.
package dtv.data2x.req;

public interface IQueryResponse<T> {
  default Object getResults() { return null; }
}
