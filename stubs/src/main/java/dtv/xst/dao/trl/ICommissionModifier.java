// Host stand-in: ICommissionModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface ICommissionModifier extends dtv.data2.access.IDataModel {
  Object getAmount();
  Object getEmployeeParty();
  Object getPercentage();
  Object getPercentageOfItem();
  Object getTypeCode();
  Object getUnverifiableEmployeeId();
  void setTypeCode(Object arg);
  void setAmount(Object arg);
  void setEmployeeParty(Object arg);
  void setPercentage(Object arg);
  void setPercentageOfItem(Object arg);
  void setUnverifiableEmployeeId(Object arg);
}
