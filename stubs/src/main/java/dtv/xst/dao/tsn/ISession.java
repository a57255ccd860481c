// Host stand-in: ISession, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.xst.dao.crm.IParty;
import java.util.Date;
import java.util.List;

public interface ISession {
  void setBusinessDate(Date date);
  Object getRetailLocationId();
  Long getSessionId();
  Object getEmployeePartyId();
  <T> T getSessionTenders();
  List<ISessionWorkstation> getSessionWorkstations();
  ITenderRepository getTenderRepository();
  String getTenderRepositoryId();
  void setParty(IParty party);
  void addSessionTender(ISessionTender sessionTender);
  void setSessionTenders(List list);
  void setBeginDatetimestamp(Date date);
  void setStatusCode(Object arg);
}
