// Host stand-in: IServiceHandler, declared as the project's code uses it.
package dtv.servicex;

import dtv.service.req.IServiceRequest;

public interface IServiceHandler {
  Object handleService(IServiceRequest serviceRequest, String arg);
}
