// Host stand-in: ITenderControlTransaction, declared as the project's code uses it.
package dtv.xst.dao.tsn;

import java.util.List;

public interface ITenderControlTransaction extends dtv.xst.dao.trn.IPosTransaction {
  String getTypeCode();
  void addTenderTypeCount(ITenderTypeCount tenderTypeCount);
  long getOutboundSessionId();
  long getInboundSessionId();
  List<ITenderTypeCount> getTenderTypeCounts();
  long getSessionId();
  void setSessionId(int arg);
  void setTypeCode(String arg);
}
