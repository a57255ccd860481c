// Host stand-in: IQueryRequest, declared as the project's code uses it.
package dtv.data2x.req;

public interface IQueryRequest<T> {
  default Object getQueryParams() { return null; }
}
