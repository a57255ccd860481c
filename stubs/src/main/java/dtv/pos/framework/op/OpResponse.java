// Host stand-in: a status with the requests to carry out, in order.
package dtv.pos.framework.op;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;

public class OpResponse implements IOpResponse {
  private final OpStatus status_;
  private final List<IOpRequest> requests_ = new ArrayList<>();

  public OpResponse(OpStatus argStatus, IOpRequest... argRequests) {
    status_ = argStatus;
    for (IOpRequest r : argRequests) {
      if (r != null) {
        requests_.add(r);
      }
    }
  }

  @Override
  public OpStatus getOpStatus() {
    return status_;
  }

  @Override
  public List<IOpRequest> getOpRequests() {
    return requests_;
  }

  @Override
  public IOpResponse insertOpRequest(IOpRequest argRequest) {
    requests_.add(0, argRequest);
    return this;
  }

  @Override
  public String toString() {
    return status_ + (requests_.isEmpty() ? "" : " " + Arrays.toString(requests_.toArray()));
  }
}
