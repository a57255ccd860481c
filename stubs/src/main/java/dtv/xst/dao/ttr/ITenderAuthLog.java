// Host stand-in: ITenderAuthLog, the record of one authorization attempt of a line.
package dtv.xst.dao.ttr;

public interface ITenderAuthLog {
  void setRequestTypeCode(String arg);
  void setAuthorizationMethodCode(String arg);
  void setApproved(boolean arg);
  void setResponseCode(String arg);
  void setResponseText(String arg);
}
