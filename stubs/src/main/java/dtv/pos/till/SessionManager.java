// Host stand-in: SessionManager, declared as the project's code uses it.
package dtv.pos.till;

import dtv.xst.dao.tsn.ISession;

public class SessionManager {
  public SessionManager() {}
  private ISession session_;
  public ISession getSession() { return session_; }
}
