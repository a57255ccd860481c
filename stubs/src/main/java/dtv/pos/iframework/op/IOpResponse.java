// Host stand-in: what an operation answers: a status and the requests (prompts, forms, chains) to carry out.
package dtv.pos.iframework.op;

import java.util.List;

import dtv.pos.iframework.op.req.IOpRequest;

public interface IOpResponse {
  OpStatus getOpStatus();

  List<IOpRequest> getOpRequests();

  IOpResponse insertOpRequest(IOpRequest argRequest);
}
