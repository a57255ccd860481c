// Host stand-in: IQueryResponse, the rows a query request answered.
package dtv.data2x.req;

import java.util.List;

import dtv.service.req.IServiceResponse;

public interface IQueryResponse<T> extends IServiceResponse {
  List<T> getResults();
}
