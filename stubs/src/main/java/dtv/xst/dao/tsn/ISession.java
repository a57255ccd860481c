// Host stand-in: ISession, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import dtv.xst.dao.crm.IParty;
import java.util.Date;
import java.util.List;

public interface ISession {
  void setBusinessDate(Date date);
  Date getBusinessDate();
  long getRetailLocationId();
  void setRetailLocationId(long arg);
  long getSessionId();
  void setSessionId(long arg);
  long getEmployeePartyId();
  void setEmployeePartyId(long arg);
  List<ISessionTender> getSessionTenders();
  void addSessionWorkstation(ISessionWorkstation arg);
  void setTenderRepository(ITenderRepository arg);
  String getStatusCode();
  List<ISessionWorkstation> getSessionWorkstations();
  ITenderRepository getTenderRepository();
  String getTenderRepositoryId();
  void setTenderRepositoryId(String arg);
  void setParty(IParty party);
  void addSessionTender(ISessionTender sessionTender);
  void setSessionTenders(List list);
  void setBeginDatetimestamp(Date date);
  void setStatusCode(String arg);
}
