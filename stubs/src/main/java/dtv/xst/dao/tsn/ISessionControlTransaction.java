// Host stand-in: ISessionControlTransaction, declared as the project's code uses it.
package dtv.xst.dao.tsn;

public interface ISessionControlTransaction extends dtv.xst.dao.trn.IPosTransaction {
  void setSession(ISession session);
  String getTypeCode();
}
