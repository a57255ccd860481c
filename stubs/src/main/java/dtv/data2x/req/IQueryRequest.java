// Host stand-in: IQueryRequest, a service request that carries a query's parameters.
package dtv.data2x.req;

import java.util.Map;

import dtv.service.req.IServiceRequest;

public interface IQueryRequest<T> extends IServiceRequest {
  Map<String, Object> getQueryParams();
}
