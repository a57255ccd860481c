// Host stand-in: HostList, the hosts an auth request is sent to, tried in order.
package dtv.tenderauth;

import java.util.ArrayList;
import java.util.List;

public class HostList {
  private final List<String> hosts_;
  private int next_;

  public HostList() {
    this(new ArrayList<>());
  }

  public HostList(List<String> argHosts) {
    hosts_ = new ArrayList<>(argHosts);
  }

  public boolean hasNext() {
    return next_ < hosts_.size();
  }

  public void reset() {
    next_ = 0;
  }

  public String next() {
    return hosts_.get(next_++);
  }
}
